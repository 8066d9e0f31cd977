package linearregression;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.commons.math.stat.regression.SimpleRegression;

/**
* <p> 
a Train object supplies methods
	for training the PC and retrieving the results back from it

*refer SimpleRegression api
*/
public class Train {

	SimpleRegression regression;
	/**
	 * Append mode creates out.txt if it is missing, and field initializers run before the
	 * constructor body, so the read below finds the file even on a first run.
	 */
	FileWriter writer = new FileWriter("out.txt", true);  //trainer	

	
/**
*initialisation
	open input data file from previous training
	
@throws IOException	a problem with the file
*/									
	public Train() throws IOException {
	
		regression = new SimpleRegression();
		
		BufferedReader trainerReader = new BufferedReader(new FileReader("out.txt")); 
		String line;
		
		//read the trainer; each line is stored as "y,x"
		try{
		while((line = trainerReader.readLine()) != null){
			String[] pair = line.split(",");
			// Lines hold "y,x", so pair[1] is x. A line without a comma or a number throws.
			regression.addData(Double.parseDouble(pair[1]), Double.parseDouble(pair[0]));
		}
		}catch(IOException | RuntimeException e){
			writer.close();	//no Train is returned, so nothing else could close it
			throw e;
		}finally{
		trainerReader.close();
		}
		
	}//train
	
/**
*accept an input and output pair
	predict a new output value for a new input
	save the x,y pair for later use
	
@param	input	x
@param	newInput	x to predict new y
@param	output	y 
@return new y prediction, or 0 if the pair could not be saved
*/
	public double getData(double input, double output, double newInput){
	
		// The pair joins the model before saving, so it still counts if the write fails.
		regression.addData(input, output);
		
		try{
			writer.append(String.valueOf(output) + "," + input);
			writer.append("\n");
			writer.flush();
		}
		catch(IOException e){
				return 0;
		}
		// Gives NaN until at least two pairs exist.
		return regression.predict(newInput);
	}//method
	
	public void close(){
		try{
				writer.close();
		}catch(IOException e){
		}
	}
	
}//class
