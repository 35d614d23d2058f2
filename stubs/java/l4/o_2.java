// Stand-in for ZXing's decode Result under its shortened name (used only by ZXingLite's analyzer
// callback, whose library is not served): the decoded text.
package l4;

/**
 * This holds only the text. ZXing's Result also holds the raw bytes, the result points and the
 * barcode format, and it exposes them through getters.
 */
public class o_2 {
    public final String text;

    public o_2(String text) {
        this.text = text;
    }
}
