// A short example host that does the AIR runtime's part under Robolectric. It starts
// the class that src/main/extension.xml names and runs the calls file given as -Dcalls, one call
// a line: the function's name, then its arguments (a whole number is an int, true or false a
// Boolean, "" the empty string, anything else a String).
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Takes the first initializer element; trim drops the whitespace around the class name so
		// Class.forName can find it.
		String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("src/main/extension.xml"))
				.getElementsByTagName("initializer").item(0).getTextContent().trim();
		// Needs a public no-argument constructor, which BaiduSSPExtension has.
		FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		// BaiduSSPExtension ignores the context type, so the empty string is enough.
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			// A blank line trims to "" and splits to [""], so the check below skips it.
			String[] words = line.trim().split(" +");
			if (words[0].isEmpty()) {
				continue;
			}
			FREObject[] args = new FREObject[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				String w = words[i];
				// A digit run too large for an int makes parseInt throw and ends the run; quotes
				// around other words are kept.
				args[i - 1] = w.matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(w))
						: w.equals("true") || w.equals("false") ? FREObject.newObject(Boolean.parseBoolean(w))
						: FREObject.newObject(w.equals("\"\"") ? "" : w);
			}
			// A name missing from the map gives null here and a NullPointerException.
			FREObject result = functions.get(words[0]).call(context, args);
			// Runs the tasks the ad stubs posted to the main looper, so their events are printed
			// with the call that caused them.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(line.trim() + "\n  returned " + result);
			for (String event : context.events) {
				System.out.println("  event " + event);
			}
			context.events.clear();
			printViews(activity.findViewById(android.R.id.content));
		}
	}

	/**
	 * Only leaf views are printed; isShown is false under a hidden ancestor, so a hidden group's
	 * children are skipped.
	 */
	private static void printViews(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printViews(((ViewGroup) view).getChildAt(i));
			}
		} else if (view.isShown()) {
			int[] xy = new int[2];
			view.getLocationOnScreen(xy);
			System.out.println("  view " + view.getClass().getSimpleName() + " at " + xy[0] + "," + xy[1] + " size " + view.getWidth() + "x" + view.getHeight());
		}
	}
}
