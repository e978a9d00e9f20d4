/* Stand-in for the image loader's model source. */
package model;

public class ModelSource {
}
