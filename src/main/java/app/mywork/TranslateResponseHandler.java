/*
 * Receives the reply to one translate request and hands the listener either the translated text
 * or, on failure or unreadable JSON, the original text kept in sourceText.
 */
package app.mywork;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.callback.FilterErrorListener;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public final class TranslateResponseHandler extends AsyncHttpResponseHandler {
    public final FilterErrorListener callback;
    /**
     * Kept for the fallback paths.
     */
    public final String sourceText;

    public TranslateResponseHandler(FilterErrorListener filterErrorListener, String str) {
        this.callback = filterErrorListener;
        this.sourceText = str;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Throwable failure;
        try {
            this.callback.handleResponse(this.sourceText);
        } catch (JSONException e) {
            failure = e;
            failure.printStackTrace();
            Log.e("error", "onFailure: " + failure.getMessage());
        } catch (IOException e) {
            failure = e;
            failure.printStackTrace();
            Log.e("error", "onFailure: " + failure.getMessage());
        }
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        FilterErrorListener filterErrorListener = this.callback;
        Log.e("code", "onSuccess: " + statusCode);
        // Only status 200 is handled, so any other success status delivers nothing.
        if (statusCode == 200) {
            try {
                // The reply's first element is a list of segments whose first entry is translated
                // text; for [[["Hola ","Hello "],["mundo","world"]]] the loop builds "Hola mundo".
                JSONArray jSONArray = new JSONArray(new String(responseBody)).getJSONArray(0);
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < jSONArray.length(); index++) {
                    sb.append(jSONArray.getJSONArray(index).get(0).toString());
                }
                Log.e("str", "onSuccess: " + sb);
                filterErrorListener.handleResponse(sb.toString());
            } catch (Exception e) {
                Log.e("error", "onSuccess: " + e.getMessage());
                try {
                    filterErrorListener.handleResponse(this.sourceText);
                } catch (JSONException | IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
