/* Stand-in for the GL helper's location types: 0 attribute, 1 uniform. */
package glsl;

public class ShaderTypes {
    public static final int ATTRIBUTE = 0;
    public static final int UNIFORM = 1;

    public static int ordinal(int type) {
        return type;
    }
}
