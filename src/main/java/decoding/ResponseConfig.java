package decoding;

/** How a web response is decoded: charsetName, when set, names the charset to use. */
public class ResponseConfig {
    public String charsetName;

    public ResponseConfig(String charsetName) {
        this.charsetName = charsetName;
    }
}
