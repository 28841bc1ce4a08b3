/*
 * Exercises RequestCallbackHelper, whose role also depends on its constructor argument: preference
 * cleanup, insets controller choice, item flagging, XML manifest parsing, a scope stack, a service
 * request, and an upload callback that settles a promise. Tests check the effects on Android
 * objects under Robolectric or on the helper's value field.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.common.internal.PlayService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestCallbackHelperTest {
    @Test
    public void restoredPreferencesAreClearedOnce() {
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferences p = c.getSharedPreferences("com.google.android.gms.appid", 0);
        p.edit().putString("k", "v").commit();
        // The first construction wipes the app-id preferences and creates a no-backup marker file.
        // With the marker then present, a second construction leaves newly written values alone.
        new RequestCallbackHelper(c);
        assertTrue(p.getAll().isEmpty());
        assertTrue(new File(c.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());
        p.edit().putString("k", "v").commit();
        new RequestCallbackHelper(c);
        assertEquals("v", p.getString("k", null));
    }

    @Test
    public void insetsControllerFitsTheSdk() {
        Window w = Robolectric.buildActivity(Activity.class).get().getWindow();
        // For the SDK this runs on, the helper's value is the InsetsControllerApi35 variant.
        assertTrue(new RequestCallbackHelper(w, new View(w.getContext())).value instanceof InsetsControllerApi35);
    }

    @Test
    public void itemsFromTheLimitAreFlagged() {
        ItemMessage item = new ItemMessage(1, false);
        List<ItemMessage> items = List.of(item, item, item, item);
        // With arguments 1 and 2, items from index 2 onward are flagged and earlier ones are not.
        // An index past the list throws IndexOutOfBoundsException.
        RequestCallbackHelper h = new RequestCallbackHelper(new ItemListMessage(items, 1, 2));
        assertFalse(h.getItem(0).flagged || h.getItem(1).flagged);
        assertTrue(h.getItem(2).flagged && h.getItem(3).flagged);
        assertThrows(IndexOutOfBoundsException.class, () -> h.getItem(9));
        // With 0 in the middle position, the original list is kept unchanged as the value.
        assertSame(items, new RequestCallbackHelper(new ItemListMessage(items, 0, 2)).value);
        // This combination, a single item built with 0, fails construction with
        // MessageNotInitializedException.
        ItemListMessage bad = new ItemListMessage(List.of(new ItemMessage(0, false)), 1, 0);
        assertThrows(MessageNotInitializedException.class, () -> new RequestCallbackHelper(bad));
    }

    private static Object parse(InputStream in) throws IOException {
        // Parsing takes the manifest URI, which becomes the result's base URI, along with the raw
        // stream wrapped in a SourceInputStream.
        return new RequestCallbackHelper(0).parse(Uri.parse("http://h/m.xml"), new SourceInputStream(in));
    }

    private static Object parse(String xml) throws IOException {
        return parse(new ByteArrayInputStream(xml.getBytes()));
    }

    @Test
    public void parsesManifest() throws IOException {
        // Attributes, nesting and sibling order all survive parsing: the root has two P children,
        // and the second of them contains Q.
        ParsedManifest m = (ParsedManifest) parse("<MPD a=\"1\"><P id=\"x\"/><P id=\"y\"><Q/></P></MPD>");
        assertEquals("http://h/m.xml", m.baseUri);
        assertEquals("MPD", m.root.name);
        assertEquals("1", m.root.attributes.get("a"));
        assertEquals(2, m.root.children.size());
        assertEquals("y", m.root.children.get(1).attributes.get("id"));
        assertEquals("Q", m.root.children.get(1).children.get(0).name);
    }

    @Test
    public void parseFailures() {
        // Mismatched tags raise StreamParseException, while an IOException from the stream is
        // rethrown as the very same object.
        assertThrows(StreamParseException.class, () -> parse("<a><b></a>"));
        IOException e = new IOException("gone");
        assertSame(e, assertThrows(IOException.class, () -> parse(new InputStream() {
            @Override
            public int read() throws IOException {
                throw e;
            }
        })));
    }

    @Test
    public void scopeStack() throws IOException {
        // Helper 10 keeps an ArrayDeque of long scopes as its value, and an empty stack reads as
        // scope 0 and passes both checks.
        RequestCallbackHelper s = new RequestCallbackHelper(10);
        ArrayDeque<Long> d = (ArrayDeque<Long>) s.value;
        assertEquals(0, s.peekScope());
        s.checkComplete();
        s.expectScope(0);
        d.push(7L);
        // A top value of 7 passes expectScope(5), while -1 is refused with the message below.
        s.expectScope(5);
        d.push(-1L);
        assertEquals("expected non-string scope or scope 5 but found -1", assertThrows(IOException.class, () -> s.expectScope(5)).getMessage());
        // With two entries on the stack, checkComplete fails and reports the size 2 and the top
        // scope -1.
        assertEquals("data item not completed, stackSize: 2 scope: -1", assertThrows(IOException.class, s::checkComplete).getMessage());
    }

    @Test
    public void acceptSendsTheRequestAndTheAnswerCompletesTheTask() {
        PlayService service = new PlayService("svc");
        service.answer = "token";
        ServiceClient client = new ServiceClient(service, "svc");
        RequestCallbackHelper h = new RequestCallbackHelper(new ClientApi("api"));
        TaskSource source = new TaskSource();
        // accept sends code 2 to the service with a ResultBinder, the API identifier and non-null
        // options, and the service's answer "token" becomes the task result.
        h.accept(client, source);
        assertEquals(2, service.code);
        assertTrue(service.resultBinder instanceof ResultBinder);
        assertEquals("api", service.identifier);
        assertNotNull(service.options);
        assertEquals("token", source.task.result);
        // Setting status 8 makes the same call fail the task with an exception.
        service.status = 8;
        TaskSource failed = new TaskSource();
        h.accept(client, failed);
        assertNotNull(failed.task.exception);
    }

    @Test
    public void uploadSettlesThePromise() throws IOException {
        Object[] settled = new Object[2];
        RequestCallbackHelper h = new RequestCallbackHelper(new Promise() {
            public void resolve(Object value) {
                settled[0] = value;
            }

            public void reject(String code, String message) {
                settled[0] = code;
                settled[1] = message;
            }
        });
        boolean[] closed = {false};
        InputStream in = new ByteArrayInputStream("ok".getBytes()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // A response resolves the promise with a map of status, body text and headers. Repeated
        // header names are joined with ", " to give "a, b", and the body stream is closed after
        // reading.
        h.onResponse(null, new HttpResponse(201, new HttpResponseBody(in), new HttpHeaders("Set-Cookie", "a", "Set-Cookie", "b", "X-Id", "7")));
        assertEquals(Map.of("status", 201, "body", "ok", "headers", Map.of("Set-Cookie", "a, b", "X-Id", "7")), settled[0]);
        assertTrue(closed[0]);
        // With no body, the map still has a "body" key mapped to null.
        h.onResponse(null, new HttpResponse(204, null, new HttpHeaders()));
        assertTrue(((Map) settled[0]).containsKey("body") && ((Map) settled[0]).get("body") == null);
        // A failure rejects with code "asyncTaskUploader" and the exception's message.
        h.onFailure(null, new IOException("down"));
        assertArrayEquals(new Object[] {"asyncTaskUploader", "down"}, settled);
    }

    @Test
    public void buildKey() {
        // buildKey places "T" between the two parts and "*" at the end, all separated by '|', so
        // "a" and "b" give "a|T|b|*".
        assertEquals("a|T|b|*", RequestCallbackHelper.buildKey("a", "b"));
    }
}
