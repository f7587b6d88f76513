package css.ultimate.com.css.utilities;

/**
 * The app's name for the networking library's connectivity check.
 */
public class ConnectionDetector extends com.jaldeto.yslibrary.ConnictionManger.ConnectionDetector {
}
