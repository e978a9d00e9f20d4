/* Stand-in for the GroMore GDT video bridge: only its log tag. */
package mediation;

public class VideoBridge {
    public String mTag;
}
