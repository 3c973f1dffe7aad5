import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import com.zalrilio.feapp.ui.RS;

/**
 * Prints UI texts of a language and brand.
 * Usage: java -cp target/classes examples/Translate.java LANG [SETTER ...] KEY ...
 */
public class Translate
{
	public static void main(String[] args) throws Exception
	{
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		RS rs = new RS(args[0]);
		List<String> keys = new ArrayList<String>();
		for (int i = 1; i < args.length; i++)
		{
			try
			{
				// Arguments naming a public RS method with one boolean parameter are brand
				// setters, turned on; all others are keys to print.
				RS.class.getMethod(args[i], boolean.class).invoke(rs, true);
			}
			catch (NoSuchMethodException e)
			{
				keys.add(args[i]);
			}
		}
		// Reloads after every setter has run, so their flags choose the table.
		rs.set(args[0]);
		for (String key : keys)
		{
			out.println(key + " = " + rs.t(key));
		}
	}
}
