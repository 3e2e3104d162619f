/*
 * Exposes a setParams method to JavaScript that builds a signed request and posts it into an
 * existing Titanium web view. setParams reads a KrollDict and copies its non-empty values into
 * user, header, transaction and application JSON objects. It picks some of these objects by
 * request_type to form the payload. It then uses generateHash to hash the payload and a nonce
 * text, each joined with the caller's secret. The URL-encoded form body is posted to requestUrl on
 * the UI thread. The static helpers supply the UTC timestamp, the 16-digit random number and the
 * encoding, and the class keeps no state between calls.
 */
package dalvania.happiness.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.json.JSONObject;

import ti.modules.titanium.ui.WebViewProxy;
import ti.modules.titanium.ui.widget.webview.TiUIWebView;

@Kroll.module
public class HappinessWebviewAndroidModule extends KrollModule
{
	private static final boolean DBG = TiConfig.LOGD;

	private static final String LCAT = "HappinessWebviewAndroidModule";

	/**
	 * Values for request_type. 1 and 2 build the same payload, and 3 puts transaction in place of
	 * application. Any other value, 0 included, leaves the payload empty, and the empty payload is
	 * still signed and posted.
	 */
	private static final int REQUEST_TYPE_NONE = 0;
	private static final int REQUEST_APP_WITH_MICROAPP = 1;
	private static final int REQUEST_APP_WITHOUT_MICROAPP = 2;
	private static final int REQUEST_TRANSACTION_WITHOUT_MICROAPP = 3;

	/**
	 * Called from the application's onCreate.
	 */
	public static void onAppCreate(TiApplication app){
		Log.d(LCAT,"inside onAppCreate");
	}
	 
	/**
	 * Builds a signed Happiness Meter request from the given parameters and
	 * posts it into the native view of the given web view.
	 */
	@Kroll.method
	public void setParams(final KrollDict args){

		// Only the keys are logged, the values include the service provider secret
		Log.d(LCAT, "Params: " + args.keySet());
		// Any exception while reading args, building the JSON or encoding lands in the catch
		// below, and then nothing is posted.
		try {
			// The webview entry must be a WebViewProxy. Another type throws ClassCastException,
			// which the catch handles.
			final WebViewProxy webview = (WebViewProxy)args.get("webview");
			TiUIWebView tiWebView = webview.getOrCreateView();    
			final WebView webviewObject = tiWebView.getNativeView();

			// The timestamp is read once and reused in the header, the nonce text and the
			// timestamp parameter, so all three match.
			String currentTimeStamp = getUTCDate();
			String ServiceProviderId = args.getString("clientID");
			String serviceProviderSecret = args.getString("serviceProviderSecret");
			String requestUrl = args.getString("requestUrl");
			int request_type = args.getInt("request_type");
			// The same random value goes into the nonce text and the random parameter.
			String random = generate16DigitRandom();
 
			JSONObject userObj = new JSONObject();
			// An optional field is copied only when its key is present and its value is non-empty,
			// so absent and empty inputs look the same in the JSON.
			if(args.containsKey("email") && !(args.getString("email").isEmpty()))
				userObj.put("email",  args.getString("email") );
			if(args.containsKey("mobile") && !(args.getString("mobile").isEmpty()))
				userObj.put("mobile",args.getString("mobile")  );
			if(args.containsKey("source") && !(args.getString("source").isEmpty()))
				userObj.put("source", args.getString("source") );
			if(args.containsKey("username") && !(args.getString("username").isEmpty()))
				userObj.put("username",  args.getString("username") );

			JSONObject headerObj = new JSONObject();
			headerObj.put("timestamp", currentTimeStamp);
			if(args.containsKey("serviceProvider") && !(args.getString("serviceProvider").isEmpty()))
				headerObj.put("serviceProvider", args.getString("serviceProvider") );
			if(args.containsKey("microApp") && !(args.getString("microApp").isEmpty()))
				headerObj.put("microApp", args.getString("microApp") );
			if(args.containsKey("microAppDisplay") && !(args.getString("microAppDisplay").isEmpty()))
				headerObj.put("microAppDisplay", args.getString("microAppDisplay") );
			if(args.containsKey("themeColor") && !(args.getString("themeColor").isEmpty()))
				headerObj.put("themeColor", args.getString("themeColor") );

			JSONObject transactionObj = new JSONObject();
			if(args.containsKey("transactionID") && !(args.getString("transactionID").isEmpty()))
				transactionObj.put("transactionID",  args.getString("transactionID") );
			if(args.containsKey("gessEnabled") && !(args.getString("gessEnabled").isEmpty()))
				transactionObj.put("gessEnabled", args.getString("gessEnabled") );
			if(args.containsKey("serviceCode") && !(args.getString("serviceCode").isEmpty()))
				transactionObj.put("serviceCode",  args.getString("serviceCode") );
			if(args.containsKey("serviceDescription") && !(args.getString("serviceDescription").isEmpty()))
				transactionObj.put("serviceDescription", args.getString("serviceDescription") );
			if(args.containsKey("channel") && !(args.getString("channel").isEmpty()))
				transactionObj.put("channel",  args.getString("channel") );
			// notes is copied into both the transaction and the application object when given.
			if(args.containsKey("notes") && !(args.getString("notes").isEmpty()))
				transactionObj.put("notes",  args.getString("notes") );

			 
			JSONObject applicationObj = new JSONObject();
			if(args.containsKey("applicationID") && !(args.getString("applicationID").isEmpty()))
				applicationObj.put("applicationID", args.getString("applicationID") );
			if(args.containsKey("type") && !(args.getString("type").isEmpty()))
				applicationObj.put("type", args.getString("type") );
			if(args.containsKey("platform") && !(args.getString("platform").isEmpty()))
				applicationObj.put("platform", args.getString("platform") );
			if(args.containsKey("url") && !(args.getString("url").isEmpty()))
				applicationObj.put("url", args.getString("url") );
			if(args.containsKey("notes") && !(args.getString("notes").isEmpty()))
				applicationObj.put("notes", args.getString("notes") );

			JSONObject payload = new JSONObject();
			// Example: request_type 3 gives a payload with header, transaction and user. Request
			// types 1 and 2 give header, application and user instead.
			switch(request_type){
			case REQUEST_APP_WITH_MICROAPP:
			case REQUEST_APP_WITHOUT_MICROAPP:
				payload.put("header", headerObj);
				payload.put("application", applicationObj);
				payload.put("user", userObj);
				break;
			case REQUEST_TRANSACTION_WITHOUT_MICROAPP:
				payload.put("header", headerObj);
				payload.put("transaction", transactionObj);
				payload.put("user", userObj);
				break;
			default:
				break;				
			}

			//----- Request Generation Step 1: Prepare Signature Text
			String signatureText = payload.toString() + "|" + serviceProviderSecret;

			//-----  Prepare Nonce Text
			String nonceText = random + "|" + currentTimeStamp + "|" + serviceProviderSecret;

			//----- Request Generation-Step 2: Generate Nonce 
			String nonce = generateHash(nonceText);

			//----- Request Generation Step 3: Generate Signature
			String signature = generateHash(signatureText);

			//----- Request Generation Step 4: Build HTTP request parameters
			StringBuilder urlParametersSB = new StringBuilder();
			// The payload is serialised with the same toString call used for the signature text,
			// so json_payload carries the string that was signed. Each value is UTF-8 URL-encoded,
			// so characters such as & or = inside a value do not break the form body.
			urlParametersSB.append("json_payload=")
			.append(encode(payload.toString())).append("&")
			.append("signature=")
			.append(encode(signature)).append("&")
			.append("client_id=")
			.append(encode(ServiceProviderId)).append("&")
			.append("lang=")
			.append(encode(args.getString("lang"))).append("&")
			.append("random=")
			.append(encode(random)).append("&")
			.append("timestamp=")
			.append(encode(currentTimeStamp)).append("&")
			.append("nonce=")
			.append(encode(nonce));

			// Copied into a final local so the Runnable can use it.
			final String finalData = urlParametersSB.toString();

			// WebView methods must run on the UI thread, so the post goes through the current
			// activity's runOnUiThread. setParams returns before the Runnable runs.
			TiApplication.getAppCurrentActivity().runOnUiThread(new Runnable(){
				@Override
				public void run(){
					WebSettings webSettings = webviewObject.getSettings();
					webSettings.setJavaScriptEnabled(true);
					// The true argument clears cached files on disk as well as in memory.
					webviewObject.clearCache(true);

					Log.i(LCAT,"URL for the WebView for Happiness Meter: "+ finalData);

					Log.i(LCAT, "Data for the WebView for Happiness Meter: " + finalData);
					// Sends finalData as the body of a POST to requestUrl. getBytes uses the
					// default charset, but the URL-encoded text is plain ASCII.
					webviewObject.postUrl(requestUrl, finalData.getBytes());

				}
			});

		}catch (Exception e) {
			// Missing or invalid parameters are logged, and nothing is posted
			Log.e(LCAT, "setParams failed, the web view is not loaded", e);
		}
	}
	/**
	 * Returns the SHA-512 digest of the string's default-charset bytes as 128 lowercase hex
	 * characters. Adding 0x100 keeps leading zeros. For example, byte 0x0A gives 0x10A, which
	 * prints as "10a", and substring(1) leaves "0a". If SHA-512 is unavailable, the trace is
	 * printed and null is returned.
	 */
	public static String generateHash(String stringToHash) {
	    String generatedHash = null;
	    try {
	        MessageDigest md = MessageDigest.getInstance("SHA-512");
	        md.update(stringToHash.getBytes());
	 
	        byte byteData[] = md.digest();
	 
	        StringBuffer sb = new StringBuffer();
	        for (int i = 0; i < byteData.length; i++) {
	         sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
	        }
	        generatedHash = sb.toString();
	 
	       } 
	       catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	       }
	  return generatedHash;
	}
    
    
    
	/**
	 * The first digit is 1 to 9 and the 15 after it are 0 to 9. The result is always 16 digits,
	 * from 1000000000000000 to 9999999999999999, which fits easily in a long.
	 */
	public static String generate16DigitRandom (){
		Random rand = new SecureRandom();
		long randomLong = rand.nextInt(9) + 1;
		for (int i = 0; i < 15; i++) {
			randomLong *= 10;
			randomLong += rand.nextInt(10);
		}
		return String.valueOf(randomLong);
	}
 	/**
 	 * The format is dd/MM/yyyy HH:mm:ss with zero-padded fields. Locale.ENGLISH keeps the digits
 	 * Latin whatever the device locale, and the forced UTC zone makes the value independent of the
 	 * device's time zone.
 	 */
 	public static String getUTCDate(){
        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(currentDate);
	
	}
	
   
    /**
     * Form-encodes text as UTF-8, so spaces become +. UTF-8 is always supported, so the checked
     * exception never arises here, but it must still be declared.
     */
    public static String encode(String string) throws UnsupportedEncodingException {
        return URLEncoder.encode(string, "UTF-8");
    }

}
