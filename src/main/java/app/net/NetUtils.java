/*
 * Static helpers for network text. fetchBody runs a request through HttpClientProvider and returns
 * the body, or an error message. httpGet and httpPost send Jsoup requests through a socket factory
 * from SslSocketFactoryProvider. base64Decode turns Base64 into text, and convertChapterNumber
 * rewrites the number between two marker characters into Arabic digits. The methods share no state
 * except the StringUtils.NUMERAL_MAP table, which the numeral parser reads for each character's
 * value, and no call order is needed.
 */
package app.net;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import retrofit2.Response;

import app.ui.events.HttpClientProvider;
import text.StringUtils;
import uni.UNIDF2211E.model.old.AnalyzeUrl;

public final class NetUtils {
    public static String fetchBody(String url) {
        try {
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(url);
            // blockingFirst waits for the first emitted response, then the raw Response and its
            // body are cast.
            Response response = (Response) new HttpClientProvider().request(analyzeUrl).blockingFirst();
            return (String) response.body();
        } catch (Exception e) {
            // Any failure, including a ClassCastException from a body that is not a String,
            // returns the exception's localized message in place of the body.
            return e.getLocalizedMessage();
        }
    }

    public static String base64Decode(String base64) {
        // touches the numeral table so that it is initialised
        HashMap<Character, Integer> numerals = StringUtils.NUMERAL_MAP;
        // Malformed Base64 makes decode throw IllegalArgumentException, which is outside the try
        // and reaches the caller.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        try {
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Falls back to the platform default charset if building the UTF-8 string throws.
            return new String(bytes);
        }
    }

    public static Connection.Response httpGet(String url, Map<String, String> headerMap) throws IOException {
        // Redirects are not followed, so a 3xx response comes back with its Location header for
        // the caller to handle. ignoreContentType lets non-HTML bodies such as JSON through
        // instead of failing.
        return Jsoup.connect(url)
                .sslSocketFactory(SslSocketFactoryProvider.createSslSocketFactory())
                .ignoreContentType(true)
                .followRedirects(false)
                .headers(headerMap)
                .method(Connection.Method.GET)
                .execute();
    }

    public static Connection.Response httpPost(String urlStr, String body, Map<String, String> headerMap) throws IOException {
        // Same setup as httpGet, with body sent as the raw request body.
        return Jsoup.connect(urlStr)
                .sslSocketFactory(SslSocketFactoryProvider.createSslSocketFactory())
                .ignoreContentType(true)
                .followRedirects(false)
                .requestBody(body)
                .headers(headerMap)
                .method(Connection.Method.POST)
                .execute();
    }

    public static String convertChapterNumber(String line) {
        if (line == null) {
            return null;
        }
        // Only the first match is rewritten. Groups 1 and 3 are the marker characters, kept as
        // they are, and group 2 is the shortest text between them. A line with no match comes back
        // unchanged.
        Matcher matcher = Pattern.compile("(\u7b2c)(.+?)(\u7ae0)").matcher(line);
        if (matcher.find()) {
            StringBuilder fmt = new StringBuilder();
            fmt.append(matcher.group(1));
            String input = matcher.group(2);
            // touches the numeral table so that it is initialised
            HashMap<Character, Integer> numerals = StringUtils.NUMERAL_MAP;
            int r;
            if (input == null) {
                r = -1;
            } else {
                char[] chars = input.toCharArray();
                // full-width characters to half-width
                for (int i = 0; i < chars.length; i++) {
                    if (chars[i] == '\u3000') {
                        chars[i] = ' ';
                    } else if (chars[i] > '\uFF00' && chars[i] < '\uFF5F') {
                        // 65248 is 0xFEE0, the offset from full-width forms to ASCII, so
                        // full-width U+FF15 becomes '5' U+0035.
                        chars[i] -= 65248;
                    }
                }
                // All whitespace is dropped, including spaces made from the ideographic space, so
                // "1 2" becomes "12".
                input = new String(chars).replaceAll("\\s", "");
                try {
                    // Plain digits such as "12" parse directly, and anything else falls through to
                    // numeral parsing.
                    r = Integer.parseInt(input);
                } catch (Exception e) {
                    chars = input.toCharArray();
                    if (chars.length > 1 && input.matches("^[\u3007\u96f6\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396]$")) {
                        for (int i = 0; i < chars.length; i++) {
                            chars[i] = (char)(StringUtils.NUMERAL_MAP.get(chars[i]) + 48);
                        }
                        r = Integer.parseInt(new String(chars));
                    } else {
                        // parse written-out numerals with their unit characters
                        int ret = 0, shi = 0, qian = 0, sum = 0;
                        try {
                            while (ret < chars.length) {
                                // A character absent from NUMERAL_MAP gives null, whose unboxing
                                // throws and sends r to -1 through the catch below.
                                int c = StringUtils.NUMERAL_MAP.get(chars[ret]);
                                if (c == 100000000) {
                                    // A value of 100000000 closes a group: the earlier total is
                                    // shifted up and everything since is multiplied in.
                                    sum = sum * 100000000 + (shi + qian) * c;
                                    shi = 0;
                                    qian = 0;
                                } else if (c == 10000) {
                                    shi = (shi + qian) * c;
                                    qian = 0;
                                } else {
                                    if (c < 10) {
                                        // A trailing digit right after a unit above 10 counts as
                                        // one step below that unit: map values 3, 100, 5 give shi
                                        // 300 and qian 5*100/10 = 50, so the result is 350.
                                        if (ret >= 2 && ret == chars.length - 1 && StringUtils.NUMERAL_MAP.get(chars[ret - 1]) > 10) {
                                            qian = c * StringUtils.NUMERAL_MAP.get(chars[ret - 1]) / 10;
                                            ret++;
                                            continue;
                                        }
                                        // Consecutive digits concatenate in base ten, so values 1
                                        // then 2 give 12.
                                        qian = c + qian * 10;
                                        ret++;
                                        continue;
                                    }
                                    // A unit with no digit before it counts as one of that unit,
                                    // so a lone leading 10 gives 10.
                                    if (qian == 0) {
                                        qian = 1;
                                    }
                                    shi = c * qian + shi;
                                    qian = 0;
                                }
                                ret++;
                            }
                            // Map values 3, 10, 5 trace as qian 3, then shi 30 with qian 0, then
                            // qian 5, giving 35.
                            r = sum + shi + qian;
                        } catch (Exception e2) {
                            r = -1;
                        }
                    }
                }
            }
            // When parsing failed, -1 is written between the markers.
            fmt.append(r);
            fmt.append(matcher.group(3));
            line = fmt.toString();
        }
        return line;
    }
}
