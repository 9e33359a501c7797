/*
 * Bundles unrelated helpers: string builders that join their arguments in order, lookups that turn
 * small int codes into upper-case names (and, for positions, names back into codes), and three
 * interface implementations. acquireExoMediaDrm builds a DRM object for a scheme UUID and falls
 * back to h8.i when that fails. apply turns an f0 into UTF-8 bytes through gc.b_2.a, and e hands a
 * JsonReader to gc.b_2.a. The class has no fields, so its methods share no state.
 */
package androidx.activity;

import android.media.UnsupportedSchemeException;
import android.os.Parcel;
import android.util.JsonReader;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import fc.f0;

import h8.s_2;

import java.nio.charset.Charset;
import java.util.UUID;

import ad.overlay.j0_2;

public final class h_2 implements h8.l_2.c, o7.g_2, gc.b_2.a_2 {
    /**
     * Recycles the parcel after reading one binder from it, so the caller must not touch the
     * parcel afterwards.
     */
    public static IObjectWrapper a(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * Returns the full text of sb, including whatever it held before recyclerView.B() was
     * appended.
     */
    public static String b(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.B());
        return sb.toString();
    }

    public static String g(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String h(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder i(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder j(String s, String s2, String s3) {
        return new StringBuilder(s).append(s2).append(s3);
    }

    public static String f(String str, String str2) {
        return str + str2;
    }

    public static void k(boolean success, int entityType, int adType, String details) {
        j0_2.o().n().d(success, entityType, adType, details);
    }


    @Override // h8.l_2.c
    public h8.l_2 acquireExoMediaDrm(UUID uuid) {
        // Any failure while building h8.n_2, checked or not, is rewrapped as s_2 and caught below,
        // so callers never see an exception and get an h8.i instead.
        try {
            try {
                return new h8.n_2(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new s_2(e);
            } catch (Exception e2) {
                throw new s_2(e2);
            }
        } catch (s_2 e3) {
            String valueOf = String.valueOf(uuid);
            // The capacity 53 is the 52 characters of the fixed text plus the closing period, so
            // only the uuid length is added on top.
            Log.e("FrameworkMediaDrm", new StringBuilder(valueOf.length() + 53).append("Failed to instantiate a FrameworkMediaDrm for uuid: ").append(valueOf).append(".").toString());
            return new h8.i();
        }
    }

    @Override // o7.g_2
    public Object apply(Object used) {
        f0 f0Var = (f0) used;
        jc.a_2.b.getClass();
        return gc.b_2.a.a(f0Var).getBytes(Charset.forName("UTF-8"));
    }

    public static String l(int level) {
        switch (level) {
            case 1: return "NONE";
            case 2: return "FATAL";
            case 3: return "ERROR";
            case 4: return "WARN";
            case 5: return "INFO";
            case 6: return "DEBUG";
            case 7: return "VERBOSE";
        }
        // Levels outside 1 to 7 throw a NullPointerException instead of returning a name.
        throw null;
    }

    public static String m(int type) {
        switch (type) {
            case 1: return "BANNER";
            case 2: return "INTERSTITIAL";
            case 3: return "NATIVE";
            case 4: return "REWARDED";
            case 5: return "APP_OPEN";
        }
        throw null;
    }

    /**
     * A null value is appended as the text "null".
     */
    public static String d(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String n(int position) {
        switch (position) {
            case 1: return "TOP_BANNER";
            case 2: return "BOTTOM_BANNER";
            case 3: return "CENTER_MODAL";
            case 4: return "FULL_SCREEN";
        }
        // Unknown positions yield the text "null" rather than an exception, unlike l and m.
        return "null";
    }

    public static String o(int mode) {
        switch (mode) {
            case 1: return "MERGE";
            case 2: return "ADD";
            case 3: return "SUBTRACT";
            case 4: return "INTERSECT";
            case 5: return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }

    /**
     * Inverse of n for its four names, matched case-sensitively: p("BOTTOM_BANNER") gives 2, and
     * n(2) gives the name back.
     */
    public static int p(String name) {
        if (name != null) {
            if (name.equals("TOP_BANNER")) {
                return 1;
            }
            if (name.equals("BOTTOM_BANNER")) {
                return 2;
            }
            if (name.equals("CENTER_MODAL")) {
                return 3;
            }
            if (name.equals("FULL_SCREEN")) {
                return 4;
            }
            // Any other name, including the "null" that n returns for unknown codes, is rejected
            // here.
            throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }

    @Override // gc.b_2.a_2
    public Object e(JsonReader jsonReader) {
        return gc.b_2.a(jsonReader);
    }

    /**
     * For example, c("w=", 3, " h=", 4) returns "w=3 h=4".
     */
    public static String c(String head, int num1, String mid, int num2) {
        return new StringBuilder(head).append(num1).append(mid).append(num2).toString();
    }
}
