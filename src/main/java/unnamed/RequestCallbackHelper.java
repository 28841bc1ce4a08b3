/*
 * Holds one untyped value whose meaning is fixed by the constructor that built the instance. The
 * value can be shared preferences that are wiped after a restore, an insets controller chosen by
 * SDK level, a list of item messages with items past a limit flagged, an XML pull parser factory,
 * or a deque of scope markers. Every method casts the value to the type it expects, so an instance
 * only supports the methods that match how it was built; any other call fails with a
 * ClassCastException. The same holder also serves as a binder request sender and as an HTTP
 * callback that settles a React Native promise.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RequestCallbackHelper implements StreamParser, ClientOperation, HttpCallback, ValueProvider {
    /**
     * Set once by a constructor and never reassigned; each method casts it to its own expected
     * type.
     */
    public Object value;

    public RequestCallbackHelper() {
    }

    /**
     * The no-backup directory is excluded from Android backups, so a missing marker file alongside
     * non-empty preferences means the preferences came back from a restore.
     */
    public RequestCallbackHelper(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.value = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // A marker that already exists means this check has already run once, so nothing is
        // cleared.
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile returns false if the file appeared in the meantime; that is treated
            // like the marker already existing.
            if (!file.createNewFile()) {
                return;
            }
            boolean isEmpty;
            synchronized (this) {
                isEmpty = sharedPreferences.getAll().isEmpty();
            }
            // Empty preferences have nothing to clear, as on a fresh install.
            if (isEmpty) {
                return;
            }
            Log.i("FirebaseMessaging", "App restored, clearing state");
            synchronized (this) {
                // commit writes synchronously, so the cleared state is on disk before the
                // constructor returns.
                sharedPreferences.edit().clear().commit();
            }
        } catch (IOException e) {
            // On failure the preferences are left as they are, and because no marker was created
            // the check repeats on the next construction.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * SDK 36 gets Api35, SDK 33 gets Api30, SDK 28 gets Api26 and SDK 24 gets Base. All four
     * receive the same keyboard controller for the view.
     */
    public RequestCallbackHelper(Window window, View view) {
        KeyboardController keyboardController = new KeyboardController(view);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.value = new InsetsControllerApi35(window, keyboardController);
            return;
        }
        if (sdk >= Build.VERSION_CODES.R) {
            this.value = new InsetsControllerApi30(window, keyboardController);
        } else if (sdk >= Build.VERSION_CODES.O) {
            this.value = new InsetsControllerApi26(window, keyboardController);
        } else {
            this.value = new InsetsControllerBase(window, keyboardController);
        }
    }

    public RequestCallbackHelper(ItemListMessage message) {
        // getClass forces a NullPointerException on a null message before any field is read.
        message.getClass();
        Iterable items = message.items;
        // Only when bit 0 of bitField is set is a copy built. Example: limit 2 with four items
        // rebuilds items 2 and 3 as flagged, and a limit of 0 or less flags every item. Without
        // the bit, the original Iterable is stored as it is.
        if ((message.bitField & 1) == 1) {
            int limit = message.limit;
            items.getClass();
            ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(items));
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // index only goes negative after Integer.MAX_VALUE elements, and in that case an
                // exception is thrown.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                ItemMessage item = (ItemMessage) element;
                // Items from the limit onwards are rebuilt with the flag set.
                if (index >= limit) {
                    item.getClass();
                    ItemMessageBuilder builder = ItemMessage.newBuilder(item);
                    builder.bitField |= 2;
                    builder.flagged = true;
                    item = builder.build();
                    // A rebuilt item that fails its initialization check aborts the whole
                    // constructor.
                    if (!item.isInitialized()) {
                        throw new MessageNotInitializedException();
                    }
                }
                list.add(item);
                index = nextIndex;
            }
            items = list;
        }
        items.getClass();
        this.value = items;
    }

    public RequestCallbackHelper(Object value) {
        this.value = value;
    }

    /**
     * Kind 10 creates the scope deque used by checkComplete, expectScope and peekScope. Any other
     * kind creates the factory used by parse, and a failure to create it is raised through
     * Failures.raise.
     */
    public RequestCallbackHelper(int kind) {
        switch (kind) {
            case 10:
                this.value = new ArrayDeque<>(16);
                return;
            default:
                try {
                    this.value = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    Failures.raise("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
        }
    }

    /**
     * For example, ("a", "b") gives "a|T|b|*".
     */
    public static String buildKey(String prefix, String suffix) {
        return prefix + "|T|" + suffix + "|*";
    }

    @Override // unnamed.StreamParser
    public Object parse(Uri uri, SourceInputStream inputStream) throws StreamParseException {
        try {
            try {
                XmlPullParser parser = ((XmlPullParserFactory) this.value).newPullParser();
                // A null encoding leaves the parser to detect the encoding from the stream.
                parser.setInput(inputStream, null);
                return new ManifestElementParser(uri.toString()).parse(parser);
            } catch (XmlPullParserException e) {
                // I/O errors wrapped by the parser are unwrapped so that callers see the
                // IOException itself, not a malformed-input error.
                if (e.getDetail() instanceof IOException) {
                    throw ((IOException) e.getDetail());
                }
                throw StreamParseException.malformed(null, e);
            }
        } catch (Throwable thrown) {
            // rethrow lets the IOException escape even though it is not declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void accept(Object client, Object source) {
        TaskSource taskSource = (TaskSource) source;
        ClientApi api = (ClientApi) this.value;
        com.google.android.gms.common.internal.a gmsClient = (ServiceClient) client;
        ResultBinder binder = new ResultBinder(api, taskSource, 0);
        ServiceProxy proxy = (RemoteServiceProxy) gmsClient.q();
        RequestOptions options = CommonUtils.newRequestOptions();
        String identifier = api.identifier;
        Parcel data = proxy.obtainData();
        data.writeStrongBinder(binder);
        data.writeString(identifier);
        ParcelUtils.writeParcelable(data, options);
        proxy.transact(data, 2);
    }

    /**
     * The value must be the list from the ItemListMessage constructor; an index out of range
     * throws from List.get.
     */
    public ItemMessage getItem(int index) {
        return (ItemMessage) ((List) this.value).get(index);
    }

    public void checkComplete() throws IOException {
        // A non-empty deque means some scope is still open; the message reports the open count and
        // the innermost scope.
        if (!((ArrayDeque) this.value).isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + ((ArrayDeque) this.value).size() + " scope: " + peekScope());
        }
    }

    /**
     * Throws only when the top scope differs from expected and is -1 or -2. With expected 5, a top
     * of -1 throws "found -1", while a top of 7 returns quietly. An empty deque reads as 0, so an
     * expected 0 passes.
     */
    public void expectScope(long expected) throws IOException {
        long scope = peekScope();
        if (scope != expected) {
            if (scope != -1L) {
                if (scope != -2L) {
                    return;
                }
                scope = -2L;
            }
            throw new IOException("expected non-string scope or scope " + expected + " but found " + scope);
        }
    }

    /**
     * Returns 0 for an empty deque, so 0 doubles as "no scope". Otherwise it returns the head of
     * the deque, which must hold Long values.
     */
    public long peekScope() {
        if (((ArrayDeque) this.value).isEmpty()) {
            return 0L;
        }
        return ((Long) ((ArrayDeque) this.value).peek()).longValue();
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // unnamed.HttpCallback
    public void onFailure(HttpCall call, IOException e) {
        Log.e("asyncTaskUploader", String.valueOf(e.getMessage()));
        Promise promise = (Promise) this.value;
        promise.reject("asyncTaskUploader", e.getMessage());
    }

    @Override // unnamed.HttpCallback
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        WritableMap map = Arguments.createMap();
        map.putInt("status", response.code);
        HttpResponseBody body = response.body;
        map.putString("body", body != null ? body.text() : null);
        HttpHeaders headers = response.headers;
        WritableMap headerMap = Arguments.createMap();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            if (headerMap.hasKey(name)) {
                headerMap.putString(name, headerMap.getString(name) + ", " + headers.value(i));
            } else {
                headerMap.putString(name, headers.value(i));
            }
        }
        map.putMap("headers", headerMap);
        response.close();
        Promise promise = (Promise) this.value;
        promise.resolve(map);
    }
}
