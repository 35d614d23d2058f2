/*
 * A Retrofit converter factory that turns every response body into a String, decoding the bytes
 * with the charset name given at construction.
 */
package app.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Decodes response bodies as Strings in the charset a book source names (UTF-8 when it names none). */
public final class CharsetConverterFactory extends Converter.Factory {
    private final String charCode;

    public CharsetConverterFactory(String charCode) {
        this.charCode = charCode;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The same String converter is returned whatever type is asked for. It reads the whole
        // body into memory. An empty or null charCode means UTF-8, and a name the platform does
        // not support makes Charset.forName throw when a body is converted.
        return (Converter<ResponseBody, String>) body -> new String(body.bytes(),
                charCode == null || charCode.isEmpty() ? Charset.forName("UTF-8") : Charset.forName(charCode));
    }
}
