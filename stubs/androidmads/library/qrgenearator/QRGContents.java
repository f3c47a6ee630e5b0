// Stand-in for QRGenerator's content types (not served here): only the plain text type is used.
package androidmads.library.qrgenearator;

public class QRGContents {

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
