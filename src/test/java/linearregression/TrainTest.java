/*
 * Tests Train against a shared out.txt in the working directory, which each test deletes first, so
 * saved pairs reach a later Train only within one test.
 */
package linearregression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;

/**
*tests run in target/, away from a user's out.txt; each starts with none
*/
public class TrainTest {

	@Before
	public void removeTrainer() {
		new File("out.txt").delete();
	}

	@Test
	public void newTrainReloadsSavedPairs() throws Exception {
		Train first = new Train();
		first.getData(1, 2, 0);
		first.getData(2, 4, 0);
		first.close();
		Train second = new Train();
		// 6.667 is the least-squares line through (1,2), (2,4) and (3,5), with slope 1.5 and
		// intercept 2/3, taken at x=4.
		assertEquals(6.667, second.getData(3, 5, 4), 0.001);
		second.close();
	}

	@Test
	public void newTrainReleasesOutTxtWhenALineIsBad() throws Exception {
		FileWriter bad = new FileWriter("out.txt");
		bad.write("2.0,1.0\n\n");
		bad.close();
		// Counting the entries of /proc/self/fd, which works only on Linux, checks that the failed
		// constructor left no file handle open.
		int open = new File("/proc/self/fd").list().length;
		try{
			new Train();
			fail();
		}catch(ArrayIndexOutOfBoundsException e){
		}
		assertEquals(open, new File("/proc/self/fd").list().length);
	}

	@Test
	public void getDataPredictsOnceTwoPairsAreIn() throws Exception {
		Train train = new Train();
		assertEquals(Double.NaN, train.getData(1, 2, 5), 0);
		assertEquals(10, train.getData(2, 4, 5), 1e-9);
		train.close();
	}

	@Test
	public void closeStopsSaving() throws Exception {
		Train train = new Train();
		train.getData(1, 2, 0);
		train.close();
		assertEquals(0, train.getData(2, 5, 0), 0);
		Train next = new Train();
		// Had (2,5) been saved, the fit at x=2 would be 4.333, so 4 shows that only (1,2) and
		// (3,6) were loaded.
		assertEquals(4, next.getData(3, 6, 2), 1e-9);
		next.close();
	}
}
