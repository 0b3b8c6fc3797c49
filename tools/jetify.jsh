// Rewrites AARs built on the old support library to androidx (run by tools/android-res.sh with jshell).
// -R-Daars=<a.aar,b.aar,...>: each is rewritten to <name>.jetified beside it.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
var files = new java.util.HashSet<FileMapping>();
for (String path : System.getProperty("aars").split(",")) files.add(new FileMapping(new java.io.File(path), new java.io.File(path + ".jetified")));
var processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
processor.transform2(files, true, false);
/exit
