/* Stand-in for the renamed transcoder's job. No codecs here: it copies the first source into the
 * target file and reports completion (or failure) through the dispatcher. */
package d0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class a_2 implements Runnable {
    private final u.TranscodeListener dispatcher;
    private final b2.d_2 options;

    public a_2(u.TranscodeListener dispatcher, b2.d_2 options) {
        this.dispatcher = dispatcher;
        this.options = options;
    }

    @Override
    public void run() {
        h0.d_2 source = (h0.d_2) ((List) options.b).get(0);
        File target = new File(((g0.b) options.a).a);
        target.getParentFile().mkdirs();
        try (InputStream in = source.a.getContentResolver().openInputStream(source.j);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            dispatcher.onFailed(e);
            return;
        }
        dispatcher.onCompleted();
    }
}
