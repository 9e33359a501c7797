// Stand-in for Retrofit's Gson converter factory (the app's one call answers raw text, so it converts nothing).
package jj;

import com.google.gson.Gson;

public final class a_2 {
    public a_2(Gson gson) {
    }
}
