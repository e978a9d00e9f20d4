/* Stand-in for the GL helper's error for an unknown location type. */
package shader;

public class ShaderException extends RuntimeException {
}
