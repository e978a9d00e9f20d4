/* Stand-in for the GL helper's constants: the 4x4 identity matrix. */
package glutil;

public class GlConstants {
    public static final float[] matrix = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
}
