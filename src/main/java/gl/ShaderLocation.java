/*
 * Holds a GLES20 attribute or uniform location and offers a lazily created shared instance. The
 * three-argument constructor queries the program for the named variable and refuses to build an
 * object for a name the program does not report.
 */
package gl;

import android.opengl.GLES20;
import android.util.Log;

import shader.ShaderException;

import glsl.ShaderTypes;

import glutil.GlConstants;

public final class ShaderLocation {
    public int location;

    public ShaderLocation(Throwable th) {
        this.location = 207;
        th.getMessage();
    }

    /**
     * Volatile so that the double-checked getInstance sees a fully built object.
     */
    public static volatile ShaderLocation instance;

    public ShaderLocation(int location) {
        this.location = location;
    }

    public ShaderLocation(int location, int extra) {
        // The second argument is ignored.
        this.location = location;
    }

    public ShaderLocation() {
    }

    public static ShaderLocation getInstance() {
        if (instance == null) {
            synchronized (ShaderLocation.class) {
                if (instance == null) {
                    instance = new ShaderLocation();
                }
            }
        }
        return instance;
    }

    // Resolves an attribute (type 0) or uniform (type 1) location in the given program.
    public ShaderLocation(int program, int shaderType, String name) {
        switch (ShaderTypes.ordinal(shaderType)) {
            case 0:
                location = GLES20.glGetAttribLocation(program, name);
                break;
            case 1:
                location = GLES20.glGetUniformLocation(program, name);
                break;
            default:
                throw new ShaderException();
        }

        final float[] ModelMatrix = GlConstants.matrix;
        // GLES20 returns -1 for a name that is not an active variable of the program, so the
        // constructor logs and throws instead of keeping an unusable location.
        if (location < 0) {
            final String msg = "Unable to locate " + name + " in program";
            Log.e("Egloo", msg);
            throw new RuntimeException(msg);
        }
    }
}
