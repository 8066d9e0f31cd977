package linearregression;

/**
*example caller
	each three arguments are input x, output y and an x to predict
*/
public class Example {

	public static void main(String[] args) throws Exception {
		Train train = new Train();
		for(int i = 0; i + 2 < args.length; i += 3){
			System.out.println(train.getData(Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]), Double.parseDouble(args[i + 2])));
		}
		train.close();
	}//main

}//class
