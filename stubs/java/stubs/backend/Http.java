/*
 * Part of the stand-in back-end (see Backend): reads a request as the app sends it (form or
 * multipart post, the encrypted appKey/appData parts) and writes replies, encrypting the fields
 * given as secret into appKey/appData with the back-end's private key.
 */
package stubs.backend;

import com.brabeto.mpcore.manager.crypto.Encrypted;
import com.brabeto.mpcore.manager.impl.abstractimpl.CryptoManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class Http {

    /** The back-end's RSA private key (PKCS#8); its public key is the app's BuildConfig.MP_PUBLIC_KEY. */
    private static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDPUn7HlqwlNfuXRE2YG/+QOV6Xa8xUOMNeZNu4+JWD811FcwA4C7jOgXoNMm42ZrqbBGbqT7oLDb3o5HwkYtfDkCpFEjS3M42tkPtohmcAm5DwihCCavZoRDB5tSNgjugkigsvIHEfCt8yINVO7MdKCqjpRY6LY/o0SWHrgwRm8NSrToUBgXaedruxk0kVFEBPz4DiwRc8+EThB8Os5JXSUw3XOf/wIfvvEC6xlPRpw+e/okDuqe/A+4a3ox1tI+TMgLgzbBWn0HHaIcgv8BDMFZm4jNBkhR145E3pE7XA2OD3qrAW5D6OXY+EDwnVkc0MlX71r8jI0u4/ejxHqioLAgMBAAECggEAVXD5IMY+wcMioa+bjuGTDFwoWJ0rg1Y1ZfSI/Q0tiUjFmraPU4m5Kxn/M+shsrfZlcNVqqEa2i1ao91uMAywQT9rvDWJlirf67UBd41Ua9KxBADSVv0/+a6Ij9AP+V5L26ssesqS9Ckl3OHdJv68Dw6fmCt7WITme5/2g/nl2YoPJz34gC7zgxJoKAy/vXh3YbdxdE3zjHVefA/uD7I0XbeIhQl0NAIFFtaopzDvk+ZI0a35+7x+mBKbg1GBBBE5sjsXoanf5gG2csaQwcvPCwnq/j5XhHwdTNFR6Lz0vHW9TpWwN3dK6k9Y/dHugvqn69gXXnKNGuXyba6CyTrr8QKBgQDnQgkUCcOd226aco8FTBHsjKJK40otJXurGDDwhC7zUhbAyntQ4+eiUEm/Qvwmw+1y1+UaMML2tYNkvA9iL+PGzBVA2Yonz9l2ULlWtF5gGe/xn7Ofja8SAmxET5Ws/3/3VeWl2GZLmNLUTK+s04UwEB5NVMdK/4hap6SEdzmweQKBgQDlgOFtr9DYG4zyismKAgw0e3JCRlSAAaivV/elqDp0Mzc1eMduFDdOfndG85dTrqw+LYBSmckJg0ONCoPGtku6+i9f/UZHvLV0YXdY/yuU73GbKsc43nXNzpLQ/Cm15rwbAF0G29/sQJRNMyfHf2+4MZdrCwmmmH8VVf1QY6P1owKBgQCwLO+Lk3CyJsQY52MrjusswWq2EHem8yJGktRdtuWpuoTY9KiDVExXrECyc45y3dpcHjtL+4/bsSZbLKWvkHo/LaSXVeLZN5AcgZzgf+JR5hCUi6ykxaR03OGsHNETDUZon8im0rgDqXYcBBvlVvLlTbI4CXkWGpu/LG25+LY7SQKBgQDNAC5c9+so3pMsI2Sa7fFQ/+Oz53abUOAIoB8JzhdIrGboUJZzcYNljfmlWvkVOrWIZMR3A/9bi/DPD1FeMn+66LdgmrAobBv5dQZSbLvVMXzdCX0jAzNfPuJN4rCvVwc3Zz+xXL3MHnNZ8hPaU67LbSC/8QAR263ItSKsqBRQ2QKBgBgQz0tgMjZfQLw1/sXF9l0xBV5uA9tIcNh2hsms0aIfAB8Cx4kM7LmK8ge0cioq9SXUfvSO7f62XNNJfvvB3wDqTZvg2nGfW1vU4FRuGIXykLEfV3q3rVGgoLmiYMDX76Bme+Gjx8ytWCoLEWwck1fD6s3pumlJ4Xtj/NaLLmCV";

    static final CryptoManagerImpl CRYPTO;

    static {
        try {
            CRYPTO = new CryptoManagerImpl(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: its form fields, the decrypted appData fields, and its headers. */
    static final class Request {
        final String path;
        final Map<String, String> form = new HashMap<>();
        final JSONObject secret;
        final Backend.Exchange exchange;

        Request(Backend.Exchange exchange, String path) {
            this.exchange = exchange;
            this.path = path;
            byte[] body = exchange.body;
            String type = String.valueOf(exchange.headers.get("Content-Type"));
            Map<String, byte[]> parts = new HashMap<>();
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), parts);
            } else {
                String query = exchange.uri.getRawQuery();
                parseForm(query == null ? new String(body, StandardCharsets.UTF_8) : query);
            }
            JSONObject decrypted = null;
            if (parts.containsKey("appKey") && parts.containsKey("appData")) {
                Encrypted encrypted = new Encrypted();
                encrypted.setEncryptedKey(parts.get("appKey"));
                encrypted.setCipherText(parts.get("appData"));
                try {
                    decrypted = new JSONObject(new String(CRYPTO.decryptAndUnzip(encrypted), StandardCharsets.UTF_8));
                } catch (JSONException | IllegalStateException e) {
                    decrypted = null;
                }
            }
            secret = decrypted;
        }

        String header(String name) {
            return exchange.headers.get(name);
        }

        /** A field from the encrypted part, or else from the form. */
        String get(String name) {
            if (secret != null && secret.has(name)) {
                return secret.optString(name);
            }
            return form.get(name);
        }

        Long getLong(String name) {
            String v = get(name);
            try {
                return v == null ? null : Long.valueOf(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private void parseForm(String s) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary, Map<String, byte[]> parts) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.US_ASCII);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int headStart = pos + delimiter.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), headStart);
                int next = indexOf(body, delimiter, headStart);
                if (headEnd < 0 || next < 0) {
                    return;
                }
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                int n = head.indexOf("name=\"");
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (head.contains("filename=") || head.contains("octet-stream")) {
                    parts.put(name, content);
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }
    }

    /** An error the calls raise: the HTTP status is the business error code. */
    static final class Failure extends Exception {
        final int status;
        final JSONObject body;

        Failure(int status) {
            this(status, new JSONObject());
        }

        Failure(int status, JSONObject body) {
            super("HTTP " + status);
            this.status = status;
            this.body = body;
        }
    }

    /**
     * Writes a JSON reply. The keys named in secretKeys move into appKey/appData (Base64), the rest
     * stays plain; headers are added as given.
     */
    static void reply(Backend.Exchange exchange, int status, JSONObject json, Map<String, String> headers, String... secretKeys) throws IOException {
        try {
            if (secretKeys.length > 0) {
                JSONObject secret = new JSONObject();
                for (String key : secretKeys) {
                    if (json.has(key)) {
                        secret.put(key, json.remove(key));
                    }
                }
                Encrypted encrypted = CRYPTO.zipAndEncrypt(secret.toString().getBytes(StandardCharsets.UTF_8));
                json.put("appKey", Base64.getEncoder().encodeToString(encrypted.getEncryptedKey()));
                json.put("appData", Base64.getEncoder().encodeToString(encrypted.getCipherText()));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.reply(status, headers == null ? new HashMap<>() : headers, "application/json",
                json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static JSONObject json(Object... keysAndValues) {
        return into(new JSONObject(), keysAndValues);
    }

    static JSONObject into(JSONObject json, Object... keysAndValues) {
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private Http() {
    }
}
