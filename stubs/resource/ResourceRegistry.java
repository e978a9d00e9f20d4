/* Stand-in for the image loader's resource registry. */
package resource;

public class ResourceRegistry {
}
