/*
 * One object carries many unrelated callback implementations, and the int given to the constructor
 * picks the branch in parseFromJson, h, accept, createExtractors and fromBundle. parseFromJson
 * reads two JSON record shapes: a rollout entry, and an arch, library and build-id mapping. h
 * turns crash, error and ANR reporting on, or uploads saved error reports. The remaining methods
 * ignore the variant and cover extractor factories, a codec ranking, a cursor step and an
 * installer lookup.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import codec.CodecInfo;
import codec.CodecUtil;
import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import crashreports.ReportHandler;
import drm.DrmEventListener;
import encoding.ReportEncoder;
import errorreports.ErrorReport;
import functions.ValueConsumer;
import extractor.ContainerExtractor;
import extractor.ExtractorFactory;
import failure.ErrorListener;
import formats.DefaultFormatExtractor;
import handlers.TaggedCallback;
import installinfo.InstallerComponent;
import metadata.TagDecoder;
import app.listeners.DismissCallback;
import platform.DeviceInfo;
import platform.EventConsumer;
import registrar.ComponentCollector;
import report.ArchBuildMapping;
import report.RolloutEntry;
import report.VariantInfo;
import reportjson.JsonReportReader;
import kotlin.jvm.internal.Intrinsics;
import runtime.ReportFiles;
import safety.CrashGuard;
import sdk.SdkConfig;
import sdk.SdkSettings;
import storage.EventStore;
import uploads.ReportUploadCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Implements several small callback interfaces; {@code variant} selects the
 * behaviour of the methods that are shared between variants.
 */
public final class MultiTypeCallback implements DismissCallback, ComponentCollector, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.facebook.internal.l_2.a_2, ErrorListener, InstallerComponent.SourceExtractor, EventConsumer, ExtractorFactory, CodecUtil.Scorer, TagDecoder.FrameFilter, EventStore.Transform, ValueConsumer, JsonReportReader.ValueParser {
    /**
     * Fixed at construction; the switches test 1 to 7, 9, 11 to 13 and 27, and every other value
     * takes each switch's default branch.
     */
    public final int variant;

    /**
     * Does nothing.
     */
    @Override
    public final void onDismissed() {
    }

    @Override
    public final Object parseFromJson(JsonReader jsonReader) throws IOException {
        // Variant 27 reads a rollout entry; every other variant reads a native library mapping.
        switch (this.variant) {
            case 27: {
                ReportEncoder encoder = JsonReportReader.encoder;
                RolloutEntry.Builder builder = new RolloutEntry.Builder();
                // Reads exactly one object; unknown field names are skipped with skipValue so
                // newer fields do not break parsing.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "parameterKey":
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey != null) {
                                builder.parameterKey = parameterKey;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterKey");
                            }
                        case "templateVersion":
                            builder.templateVersion = jsonReader.nextLong();
                            break;
                        // The nested object must supply both rolloutId and variantId. For example,
                        // {"rolloutId":"r"} fails with "Missing required properties: variantId".
                        case "rolloutVariant":
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                variantField.getClass();
                                if (variantField.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (variantField.equals("rolloutId")) {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            // Missing names are gathered in a fixed order so that a single
                            // exception reports all of them at once.
                            StringBuilder sb = new StringBuilder();
                            if (rolloutId == null) {
                                sb.append(" rolloutId");
                            }
                            if (variantId == null) {
                                sb.append(" variantId");
                            }
                            if (sb.toString().isEmpty()) {
                                builder.rolloutVariant = new VariantInfo(rolloutId, variantId);
                                break;
                            } else {
                                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                            }
                        case "parameterValue":
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue != null) {
                                builder.parameterValue = parameterValue;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterValue");
                            }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Fields absent from the JSON stay at the builder's defaults; only the nested
                // variant is checked here.
                return builder.build();
            }
            default: {
                ReportEncoder encoder = JsonReportReader.encoder;
                // All three strings are required, and extra fields are skipped.
                jsonReader.beginObject();
                String libraryName = null;
                String arch = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Checked in the order arch, libraryName, buildId; an object with only "arch"
                // fails with "Missing required properties: libraryName buildId".
                StringBuilder sb = new StringBuilder();
                if (arch == null) {
                    sb.append(" arch");
                }
                if (libraryName == null) {
                    sb.append(" libraryName");
                }
                if (buildId == null) {
                    sb.append(" buildId");
                }
                if (sb.toString().isEmpty()) {
                    return new ArchBuildMapping(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
        }
    }

    /**
     * Returns a new one-element array on each call, so callers can keep or change it without
     * affecting later calls.
     */
    public final ContainerExtractor[] newExtractors() {
        return new ContainerExtractor[]{new DefaultFormatExtractor()};
    }

    /**
     * Ranks codecs by name. "OMX.google…" and "c2.android…" score 1; "OMX.MTK.AUDIO.DECODER.RAW"
     * scores -1 below SDK 26 and 0 from 26 on; all others score 0.
     */
    @Override
    public final int getScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.namePattern;
        String str = codecInfo.name;
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : ((DeviceInfo.sdkInt >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1);
    }

    @Override
    public final void h(boolean enabled) {
        // Each branch acts only when enabled is true, apart from the calls variant 11 also gates
        // on SdkSettings.isEnabled().
        switch (this.variant) {
            // Pairs three new callbacks with the CrashReport, ErrorReport and AnrReport features.
            // The error callback is variant 14, which reaches the default branch of every switch
            // here.
            case 11: {
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                if (enabled && SdkSettings.isEnabled()) {
                    com.facebook.internal.l_2 featureManager = com.facebook.internal.l_2.a;
                    com.facebook.internal.l_2.b_2 crashFeature = com.facebook.internal.l_2.b_2.CrashReport;
                    TaggedCallback crashCallback = new TaggedCallback(20);
                    com.facebook.internal.o_2.c(new com.facebook.internal.m_2(crashCallback, crashFeature));
                    com.facebook.internal.l_2.b_2 errorFeature = com.facebook.internal.l_2.b_2.ErrorReport;
                    MultiTypeCallback errorCallback = new MultiTypeCallback(14);
                    com.facebook.internal.o_2.c(new com.facebook.internal.m_2(errorCallback, errorFeature));
                    com.facebook.internal.l_2.b_2 anrFeature = com.facebook.internal.l_2.b_2.AnrReport;
                    com.applovin.exoplayer2.p0_2 anrCallback = new com.applovin.exoplayer2.p0_2(17);
                    com.facebook.internal.o_2.c(new com.facebook.internal.m_2(anrCallback, anrFeature));
                }
                return;
            }
            case 12: {
                // Only switches featureEnabled on; a false argument leaves it as it is.
                if (enabled) {
                    SdkConfig.featureEnabled = true;
                    return;
                }
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                return;
            }
            case 13: {
                if (enabled) {
                    ReportHandler reportHandler = ReportHandler.INSTANCE;
                    // Skipped while CrashGuard marks ReportHandler as crashing, and any throwable
                    // from start() goes to CrashGuard instead of escaping.
                    if (!CrashGuard.isCrashing(ReportHandler.class)) {
                        try {
                            ReportHandler.enabled = true;
                            ReportHandler.INSTANCE.start();
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(ReportHandler.class, th);
                        }
                    }
                }
                return;
            }
            default: {
                if (enabled) {
                    SdkConfig sdkConfig = SdkConfig.INSTANCE;
                    if (SdkSettings.isEnabled() && !com.facebook.internal.e0_2.x()) {
                        // A missing report directory gives an empty array, so the loops below run
                        // zero times and an empty array is still sent.
                        File reportDir = ReportFiles.getReportDir();
                        File[] listFiles;
                        if (reportDir == null) {
                            listFiles = new File[0];
                        } else {
                            listFiles = reportDir.listFiles(new com.facebook.internal.d0(2));
                            Intrinsics.checkNotNullExpressionValue(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList arrayList = new ArrayList();
                        // Keeps only reports that loaded both an errorMessage and a timestamp.
                        for (File file : listFiles) {
                            ErrorReport errorReport = new ErrorReport(file);
                            boolean isValid = false;
                            if (errorReport.errorMessage != null && errorReport.timestamp != null) {
                                isValid = true;
                            }
                            if (isValid) {
                                arrayList.add(errorReport);
                            }
                        }
                        com.applovin.exoplayer2.g.f.e_2 comparator = new com.applovin.exoplayer2.g.f.e_2(3);
                        if (arrayList.size() > 1) {
                            // The order comes from the e_2 comparator, and only lists of two or
                            // more are sorted.
                            Collections.sort(arrayList, comparator);
                        }
                        // At most 1000 reports are sent at once.
                        JSONArray jSONArray = new JSONArray();
                        // For example, with 1500 valid reports, only indices 0 to 999 of the
                        // sorted list go into the array.
                        for (int i = 0; i < arrayList.size() && i < 1000; i++) {
                            jSONArray.put(arrayList.get(i));
                        }
                        // The callback gets the whole filtered list together with the
                        // "error_reports" upload.
                        ReportFiles.sendReports("error_reports", jSONArray, new ReportUploadCallback(arrayList, 1));
                    }
                }
                return;
            }
        }
    }

    /**
     * The value picks every variant-dependent branch for the object's lifetime.
     */
    public MultiTypeCallback(int i) {
        this.variant = i;
    }

    @Override
    public final List getComponents(ComponentRegistrar registrar) {
        // Delegates straight to the registrar, so its list is returned as is.
        return registrar.getComponents();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.variant) {
            case 5:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 6:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 7:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    /**
     * Variant 1 casts the value to Boolean and then does nothing; any other variant casts it to
     * DrmEventListener.Dispatcher and calls dispatch, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 1:
                Boolean bool = (Boolean) obj;
                return;
            default:
                ((DrmEventListener.Dispatcher) obj).dispatch();
                return;
        }
    }

    /**
     * Moves the cursor one row on and reports whether a row is now current, so repeated calls end
     * with false after the last row.
     */
    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    /**
     * Ignores the URI and the headers map and returns the same fresh single-extractor array as
     * newExtractors.
     */
    @Override
    public final ContainerExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return newExtractors();
    }

    @Override
    public final void onError(Exception exc) {
    }

    /**
     * Returns false for any five arguments.
     */
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    /**
     * Returns an empty string when the package manager reports no installer; otherwise it returns
     * the installer name transformed by FirebaseCommonRegistrar.a.
     */
    @Override
    public final String getInstallerSource(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Variants 5, 6 and 7 each take their own factory, and any other variant uses a_2.d().
        switch (this.variant) {
            case 5:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 6:
                return com.applovin.exoplayer2.e.g.g_2.g();
            case 7:
                return ac_2.e();
            default:
                return com.applovin.exoplayer2.e.j.a_2.d();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Variants 2, 3, 4 and 9 each restore their own type from the bundle; any other variant
        // falls back to o_2.b.
        switch (this.variant) {
            case 2:
                return ab_2.c.b(bundle);
            case 3:
                return an.a_2.b(bundle);
            case 4:
                return ba_2.b(bundle);
            case 9:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            default:
                return com.applovin.exoplayer2.o_2.b(bundle);
        }
    }
}
