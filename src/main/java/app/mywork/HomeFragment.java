/*
 * Loads the template categories for the home screen. onCreateView builds one Retrofit instance
 * shared through RetrofitHolder, checks ApiService and wraps it in a proxy, then, with a network,
 * enqueues getTemplates with a TemplateCallback that decrypts and parses the reply, fills items
 * and calls setupRecyclerView. SelectionHandler keeps the selection fields up to date, and
 * translate sends category names out with replies returning through TranslateResponseHandler.
 */
package app.mywork;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvabex.template.poster.maker.marketing.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;

import app.adapter.HomeAdapter;
import app.api.ApiService;
import app.api.RetrofitHolder;
import app.callback.FilterErrorListener;
import app.crypto.CipherHelper;
import app.databinding.FragmentHomeBinding;
import app.model.TemplateCategory;
import app.util.AppPreferences;
import utils.NetworkUtils;

import ij.b0_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONException;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;


public class HomeFragment extends Fragment {

    /**
     * Stays null if the cipher can't be created; TemplateCallback then falls into its no-data
     * state when it tries to decrypt.
     */
    public CipherHelper cipherHelper = null;
    public AsyncHttpClient httpClient;
    public ApiService apiService;
    public FragmentHomeBinding binding;
    /**
     * Language code from AppPreferences; any value other than "en" makes TemplateCallback
     * translate category names.
     */
    public String deviceCode;
    /**
     * Filled by TemplateCallback; setupRecyclerView hands this same list to HomeAdapter.
     */
    public final ArrayList<TemplateCategory> items = new ArrayList<>();
    public HomeAdapter adapter;
    public boolean selectionMode = false;
    /**
     * -1 means no item is recorded; SelectionHandler sets these together with selectionMode.
     */
    public int selectedGroupPosition = -1;
    public int selectedChildPosition = -1;
    public boolean downloadChecked = false;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FragmentHomeBinding) DataBindingUtil.b(layoutInflater, R.layout.fragment_home, viewGroup, null);
        this.deviceCode = AppPreferences.getLanguageCode(getActivity());
        Log.e("Code", "onCreateView: " + this.deviceCode);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        this.httpClient = asyncHttpClient;
        asyncHttpClient.setTimeout(120000);
        this.httpClient.setTimeout(60000);
        // Build the shared API client once
        if (RetrofitHolder.retrofit == null) {
            // Lenient Gson accepts slightly malformed JSON, such as unquoted names.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson create = gsonBuilder.create();
            Platform platform = Platform.PLATFORM;
            ArrayList converterFactories = new ArrayList();
            ArrayList callAdapterFactories = new ArrayList();
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            // The base URL comes from the template.api.url system property, with a built-in
            // default.
            urlBuilder.e(null, System.getProperty("template.api.url", "https://api.example/templates/v1/"));
            HttpUrl baseUrl = urlBuilder.build();
            List<String> list = baseUrl.pathSegments();
            // Retrofit resolves relative endpoint paths against the base, so it must end in /: a
            // base ending in /v1/ has a last path segment of "" and passes, one ending in /v1 has
            // "v1" and throws.
            if (!"".equals(list.get(list.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            fj.a_2 interceptor = new fj.a_2();
            clientBuilder.c.add(interceptor);
            clientBuilder.f = true;
            TimeUnit timeUnit = TimeUnit.MINUTES;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "unit");
            clientBuilder.connectTimeout = ui.h_2.b(30L, timeUnit);
            clientBuilder.readTimeout = ui.h_2.b(30L, timeUnit);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            converterFactories.add(new jj.a_2(create));
            Executor executor = platform.defaultCallbackExecutor();
            ArrayList adapterFactories = new ArrayList(callAdapterFactories);
            DefaultCallAdapterFactory defaultAdapterFactory = new DefaultCallAdapterFactory(executor);
            // defaultMethods is 1 or 0 from platform.a and decides both the extra
            // CompletableFuture adapter factory and the trailing OptionalConverterFactory.
            int defaultMethods = platform.a ? 1 : 0;
            adapterFactories.addAll(defaultMethods != 0 ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
            // Capacity counts the built-in converter, the added factories and the optional one;
            // Retrofit tries converters in list order, so BuiltInConverters comes before the
            // Gson-backed jj.a_2 factory.
            ArrayList converters = new ArrayList((converterFactories.size() + 1) + defaultMethods);
            converters.add(new BuiltInConverters());
            converters.addAll(converterFactories);
            converters.addAll(defaultMethods != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
            // The factory lists are wrapped unmodifiable before they go into the shared instance.
            RetrofitHolder.retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), executor);
        }
        Retrofit retrofit = RetrofitHolder.retrofit;
        retrofit.getClass();
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over ApiService and every interface it extends: a type parameter on
        // any of them throws before a proxy is made.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(ApiService.class);
        while (!arrayDeque.isEmpty()) {
            Class cls = (Class) arrayDeque.removeFirst();
            if (cls.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls.getName());
                if (cls != ApiService.class) {
                    sb.append(" which is an interface of ");
                    sb.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        if (retrofit.g) {
            Platform currentPlatform = Platform.PLATFORM;
            // When retrofit.g is set, each declared method that is not static, and not a default
            // method while platform.a is set, is passed to retrofit.b here.
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every ApiService call on the proxy is routed to the b0_2 handler built over the shared
        // Retrofit.
        this.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new b0_2(retrofit));
        try {
            this.cipherHelper = new CipherHelper();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // With no network the request is never sent and the no-data layout shows the no-connection
        // message instead.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            this.binding.progressBar.setVisibility(View.VISIBLE);
            this.apiService.getTemplates().enqueue(new TemplateCallback(this));
        } else {
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.VISIBLE);
            this.binding.noDataText.setText(getString(R.string.no_Internet_Connection));
            Toast.makeText(getActivity(), getString(R.string.no_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
        return this.binding.g;
    }

    /**
     * Static so TemplateCallback can call it once items is filled; each call builds a new
     * HomeAdapter and a vertical layout manager.
     */
    public static void setupRecyclerView(HomeFragment homeFragment) {
        FragmentActivity activity = homeFragment.getActivity();
        ArrayList<TemplateCategory> categories = homeFragment.items;
        SelectionHandler selectionHandler = new SelectionHandler(homeFragment);
        homeFragment.adapter = new HomeAdapter(activity, categories, selectionHandler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        homeFragment.binding.recyclerView.setLayoutManager(linearLayoutManager);
        homeFragment.binding.recyclerView.setAdapter(homeFragment.adapter);
    }

    /**
     * The text is URL-encoded as UTF-8 before it joins the query, so "Sale & More" is sent as
     * Sale+%26+More; the endpoint comes from the translate.url system property with a default, and
     * targetLanguage is inserted unencoded.
     */
    public final void translate(String text, String targetLanguage, FilterErrorListener filterErrorListener) throws IOException, JSONException {
        String encode = URLEncoder.encode(text, "utf-8");
        // The handler keeps the original text so the listener still gets it when translation
        // fails.
        this.httpClient.get(getActivity(), System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single?client=gtx&sl=en&tl=") + targetLanguage + "&dt=t&q=" + encode, new TranslateResponseHandler(filterErrorListener, text));
    }
}
