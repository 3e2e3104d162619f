/*
 * Tests the happiness webview module's setParams and its static helpers, with ShadowPostingWebView
 * recording the URL and bytes posted into the WebView. Before each test the app's activity is
 * launched so that WebViewProxy has a current activity to build its WebView in. The post helper
 * runs setParams, then splits the recorded body into form fields and URL-decodes each value, so
 * assertions can read fields by name. The remaining tests check the hash format, the random
 * digits, the UTC date and form encoding on their own.
 */
package dalvania.happiness.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dm.parksandbeaches.DubaiParksBeachesActivity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.appcelerator.kroll.KrollDict;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import ti.modules.titanium.ui.WebViewProxy;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class HappinessWebviewAndroidModuleTest {
    private static final String SECRET = "provider secret";
    private static final String REQUEST_URL = "https://happiness.example/request";

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh proxy and WebView with
     * no recorded post, shared by args() and posted().
     */
    private final WebViewProxy webview = new WebViewProxy();

    @Before
    public void launch() {
        Robolectric.buildActivity(DubaiParksBeachesActivity.class).setup();
    }

    /**
     * The client id and secret contain spaces, so a decoded client_id of "client 7" shows the
     * value survived form encoding both ways.
     */
    private KrollDict args(int requestType) {
        KrollDict args = new KrollDict();
        args.put("webview", webview);
        args.put("clientID", "client 7");
        args.put("serviceProviderSecret", SECRET);
        args.put("requestUrl", REQUEST_URL);
        args.put("lang", "ar");
        args.put("request_type", requestType);
        return args;
    }

    private ShadowPostingWebView posted() {
        return Shadow.extract(webview.getOrCreateView().getNativeView());
    }

    /** Sends the arguments through the module and decodes the posted form body. */
    private Map<String, String> post(KrollDict args) {
        new HappinessWebviewAndroidModule().setParams(args);
        Map<String, String> form = new HashMap<>();
        // Form encoding leaves only ASCII, so the body is read as US-ASCII; the limit of 2 keeps
        // any '=' inside a value, and a field with no '=' would throw
        // ArrayIndexOutOfBoundsException.
        for (String field : new String(posted().postedData, StandardCharsets.US_ASCII).split("&")) {
            String[] pair = field.split("=", 2);
            form.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    @Test
    public void setParamsPostsSignedRequestIntoWebView() throws Exception {
        KrollDict args = args(1);
        args.put("serviceProvider", "DPB");
        args.put("applicationID", "parks-app");
        args.put("email", "visitor@mail.example");
        Map<String, String> form = post(args);

        assertEquals(REQUEST_URL, posted().postedUrl);
        String json = form.get("json_payload");
        JSONObject payload = new JSONObject(json);
        // For request type 1 the payload has exactly three sections: serviceProvider lands in
        // header, applicationID in application and email in user, and the header's timestamp must
        // match the form's timestamp field.
        assertEquals(3, payload.length());
        assertEquals("DPB", payload.getJSONObject("header").getString("serviceProvider"));
        assertEquals(form.get("timestamp"), payload.getJSONObject("header").getString("timestamp"));
        assertEquals("parks-app", payload.getJSONObject("application").getString("applicationID"));
        assertEquals("visitor@mail.example", payload.getJSONObject("user").getString("email"));
        // The signature is the hash of the exact posted JSON text, a '|' and the secret; the nonce
        // hashes random|timestamp|secret, so both are recomputed here from the decoded form
        // fields.
        assertEquals(HappinessWebviewAndroidModule.generateHash(json + "|" + SECRET), form.get("signature"));
        assertEquals(HappinessWebviewAndroidModule.generateHash(
                form.get("random") + "|" + form.get("timestamp") + "|" + SECRET), form.get("nonce"));
        assertEquals("client 7", form.get("client_id"));
        assertEquals("ar", form.get("lang"));
    }

    @Test
    public void requestTypeSelectsSectionsAndEmptyValuesAreLeftOut() throws Exception {
        // Type 3 yields header, user and transaction; the empty "notes" value is left out rather
        // than sent as an empty string.
        KrollDict args = args(3);
        args.put("transactionID", "T-1");
        args.put("notes", "");
        JSONObject payload = new JSONObject(post(args).get("json_payload"));
        assertEquals(3, payload.length());
        assertTrue(payload.has("header") && payload.has("user"));
        JSONObject transaction = payload.getJSONObject("transaction");
        assertEquals("T-1", transaction.getString("transactionID"));
        assertFalse(transaction.has("notes"));

        // An unrecognised request type such as 9 posts an empty JSON object, without even a
        // header.
        assertEquals("{}", post(args(9)).get("json_payload"));
    }

    @Test
    public void missingLangPostsNothing() {
        KrollDict args = args(1);
        args.remove("lang");
        // Without lang nothing is posted, so the fresh shadow's postedData stays null.
        new HappinessWebviewAndroidModule().setParams(args);
        assertNull(posted().postedData);
    }

    @Test
    public void generateHashGivesSha512InLowercaseHex() {
        // The expected value is 128 lowercase hex digits, the full 512-bit digest of "abc".
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
                HappinessWebviewAndroidModule.generateHash("abc"));
    }

    @Test
    public void generate16DigitRandomHasSixteenDigitsWithoutLeadingZero() {
        // The value is random, so the check is repeated 50 times; the pattern needs exactly 16
        // digits with a nonzero first digit, so "0123456789012345" or a 15-digit value fails.
        for (int i = 0; i < 50; i++) {
            assertTrue(HappinessWebviewAndroidModule.generate16DigitRandom().matches("[1-9][0-9]{15}"));
        }
    }

    @Test
    public void getUTCDateIsInUtcWhateverTheDefaultZone() throws Exception {
        // The default zone is set to Asia/Dubai, UTC+4, and restored in finally so other tests
        // keep their zone; a date formatted in local time would then be off by 14,400,000 ms, far
        // outside the 5000 ms tolerance.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"));
        try {
            String date = HappinessWebviewAndroidModule.getUTCDate();
            assertTrue(date.matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}"));
            SimpleDateFormat utc = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            assertTrue(Math.abs(System.currentTimeMillis() - utc.parse(date).getTime()) < 5000);
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void encodeUsesFormEncoding() throws Exception {
        // Form encoding turns the space into '+' and '&' into "%26", so "a b&c" becomes "a+b%26c".
        assertEquals("a+b%26c", HappinessWebviewAndroidModule.encode("a b&c"));
    }
}
