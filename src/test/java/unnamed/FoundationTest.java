/*
 * Exercises the image and animation code under Robolectric with native graphics, against the local
 * server that StandInServer starts once for the class, and with the active network marked online
 * before every test. Image loads are checked at three levels: ImageLoader.execute called directly,
 * AsyncImagePainter driven through its remember and forget calls, and a composed AsyncImage that
 * hostAndLoad polls until the load ends. Loaders made in one test share a disk cache directory, so
 * a test that needs a network load clears that directory first. The animation test drives Shelf
 * frame by frame with FoundationTestClock, which is passed as the coroutine context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.compose.animation.core.AnimationSpecKt;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * Foundation jobs: the bring-into-view settle animation reaching its target across frames, and
 * an image request fetching, decoding, caching and drawing a bitmap from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// With Conscrypt, the JDK TLS that the stand-in server uses fails to start (EC parameters).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FoundationTest {
    /**
     * Decodes to a 400x600 bitmap, as the image tests assert, so half-size pixel checks map each
     * target point to twice its coordinates in the source.
     */
    private static final String POSTER = "https://image.tmdb.org/t/p/w500/p1001.jpg";

    /**
     * Runs once before any test, so every request in this class reaches the same server instance.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    /** The device is online: its active network has internet capability. */
    @Before
    public void online() {
        // Runs before each test; the image loader is expected to treat the device as offline
        // unless the active network reports internet capability.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to whatever network the shadowed manager reports as
        // active, so they apply to the network the loader queries.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void settleAnimationReachesZeroAcrossFrames() throws Exception {
        // With a damping ratio of 1.0 the spring is critically damped, and stiffness 200 keeps it
        // settling over several frames rather than one.
        Shelf animation = new Shelf(AnimationSpecKt.spring(1.0F, 200.0F, null));
        // The animation starts 300 away from its target of 0, which is why the deltas must add up
        // to 300.
        ShelfSupportKt.setValue(animation, 300.0F);
        List<Float> deltas = new ArrayList<>();
        // A one-element array lets the lambda increment a counter, since a captured local variable
        // must be effectively final.
        int[] afterFrames = {0};
        // Each frame advances the clock by 16 ms and increments its frame count, so getFrames
        // tells how many frames the animation asked for.
        FoundationTestClock clock = new FoundationTestClock();
        // The clock is used as the runBlocking context, so the animation's frame requests are
        // served by it. The first callback receives each frame's delta and the second is called
        // after each frame; the asserts below expect both to run once per frame.
        BuildersKt.runBlocking(clock, (scope, continuation) -> animation.a(delta -> {
            deltas.add((Float) delta);
            return Unit.INSTANCE;
        }, () -> {
            afterFrames[0]++;
            return Unit.INSTANCE;
        }, (Continuation) continuation));
        assertEquals(0.0F, animation.getCurrentValue(), 0.0F);
        assertTrue("settles over many frames, took " + clock.getFrames(), clock.getFrames() > 5);
        assertEquals(clock.getFrames(), deltas.size());
        assertEquals(clock.getFrames(), afterFrames[0]);
        float sum = 0.0F;
        for (float delta : deltas) {
            sum += delta;
        }
        // The deltas handed to the scroller add up to the whole distance, the first ones largest
        // early on for a critically damped spring.
        assertEquals(300.0F, sum, 0.01F);
        // frames > 5 guarantees at least six deltas, so index 1 and size − 2 are distinct early
        // and late frames.
        assertTrue(deltas.get(1) > deltas.get(deltas.size() - 2));
        assertTrue(!animation.getAnimating());
    }

    @Test
    public void imageRequestDrawsBitmapFromServer() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerConfigBuilder builder = new PlayerConfigBuilder(context);
        builder.source = POSTER;
        PlayerConfig request = builder.build();
        // The loader keeps a memory cache per instance, while its disk cache lives in
        // diskCacheDir, which later loaders also use.
        ImageLoader loader = new ImageLoader(context, new okhttp3.OkHttpClient());
        // Nothing cached on disk from another test: this load goes to the server.
        java.io.File[] cached = loader.diskCacheDir.listFiles();
        // listFiles returns null when the directory does not exist yet, and in that case there is
        // nothing to clear.
        if (cached != null) {
            for (java.io.File file : cached) {
                file.delete();
            }
        }

        ImageResult result = loader.execute(request);
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        SuccessResult success = (SuccessResult) result;
        assertSame(ImageDataSource.NETWORK, success.dataSource);
        Bitmap poster = ((BitmapImage) success.image).bitmap;
        assertEquals(400, poster.getWidth());
        assertEquals(600, poster.getHeight());

        // Drawn by its painter into a 200x300 box, the poster is scaled down to fill it.
        ImagePainter painter = new ImagePainter(success.image);
        // The intrinsic size packs the width's float bits into the high 32 bits, so shifting right
        // by 32 recovers 400.0.
        assertEquals(400.0F, Float.intBitsToFloat((int) (painter.intrinsicSize() >> 32)), 0.0F);
        Bitmap target = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        vn0 scope = new vn0();
        scope.H().setCanvas(new Canvas(target));
        // Packs the box the same way: width 200 in the high half, height 300 in the low half. The
        // mask stops the int from sign-extending over the width.
        long box = (long) Float.floatToRawIntBits(200.0F) << 32 | Float.floatToRawIntBits(300.0F) & 0xffffffffL;
        scope.H().setSize(box);
        painter.draw(scope, box, 1.0F, null);
        // The points are the centre and two points near the corners; with the scale of one half,
        // target (20, 20) compares with source (40, 40). A tolerance of 24 per channel allows for
        // filtering when scaling.
        int[][] points = {{100, 150}, {20, 20}, {180, 280}};
        for (int[] p : points) {
            int drawn = target.getPixel(p[0], p[1]);
            int source = poster.getPixel(p[0] * 2, p[1] * 2);
            assertNotEquals(0, Color.alpha(drawn));
            assertEquals(Color.red(source), Color.red(drawn), 24);
            assertEquals(Color.green(source), Color.green(drawn), 24);
            assertEquals(Color.blue(source), Color.blue(drawn), 24);
        }

        // The same request again comes from the memory cache, with the same image.
        SuccessResult again = (SuccessResult) loader.execute(request);
        // A repeat on the same loader is served from memory without decoding again, so the image
        // object is the identical instance.
        assertSame(ImageDataSource.MEMORY_CACHE, again.dataSource);
        assertSame(success.image, again.image);
        // A new loader (empty memory cache) finds the bytes in the disk cache.
        SuccessResult fromDisk = (SuccessResult) new ImageLoader(context, new okhttp3.OkHttpClient()).execute(request);
        assertSame(ImageDataSource.DISK, fromDisk.dataSource);
        assertEquals(400, ((BitmapImage) fromDisk.image).bitmap.getWidth());
    }

    @Test
    public void asyncImagePainterLoadsAndDrawsFromServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlayerConfigBuilder builder = new PlayerConfigBuilder(context);
        builder.source = "https://image.tmdb.org/t/p/w200/b2002.jpg";
        ImageLoader loader = new ImageLoader(context, new okhttp3.OkHttpClient());
        AsyncImagePainter painter = new AsyncImagePainter(new ImageInput(loader, builder.build()));
        // Before onRemembered the painter's state holds ImageLoadEmpty and no load job has
        // started.
        assertSame(ImageLoadEmpty.INSTANCE, painter.D.getValue());
        painter.v = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        // Starts the load in scope v and stores its job in t; the scope must be set first.
        painter.onRemembered();
        Job job = painter.t;
        // Joining the job waits until the load has finished and the state has been updated.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join((Continuation) continuation));

        Object state = painter.D.getValue();
        assertTrue(String.valueOf(state), state instanceof SuccessResult);
        SuccessResult success = (SuccessResult) state;
        // A backdrop at w200 is 200 wide, 16:9; the painter now sizes and draws as that image.
        assertEquals(200.0F, Float.intBitsToFloat((int) (painter.intrinsicSize() >> 32)), 0.0F);
        // The state's own result field holds the SuccessResult that carries the decoded image.
        Bitmap source = ((BitmapImage) ((SuccessResult) success.result).image).bitmap;
        Bitmap target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        vn0 canvasScope = new vn0();
        canvasScope.H().setCanvas(new Canvas(target));
        // The box equals the bitmap's own size, so drawing is 1:1 and the centre pixel must match
        // exactly.
        long box = (long) Float.floatToRawIntBits(source.getWidth()) << 32 | Float.floatToRawIntBits(source.getHeight()) & 0xffffffffL;
        canvasScope.H().setSize(box);
        painter.draw(new oq1(canvasScope), box, 1.0F, null);
        int x = source.getWidth() / 2;
        int y = source.getHeight() / 2;
        assertEquals(source.getPixel(x, y), target.getPixel(x, y));

        // Forgetting the painter clears its job reference.
        painter.onForgotten();
        assertEquals(null, painter.t);
    }

    @Test
    public void faceCropWithoutFaceCropsPortraitSquareHigh() {
        // A portrait image with no face: the square crop is centred at 40% of the height.
        Bitmap source = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 300; x++) {
                // The green level rises from 0 at the top row to 255 at the bottom, so the rows a
                // crop keeps can be told apart by their pixels.
                source.setPixel(x, y, Color.rgb(0, y * 255 / 599, 0));
            }
        }
        Bitmap cropped = FaceCropTransformation.INSTANCE.transform(source, 0L);
        // The square's side is the smaller dimension, here the width, 300.
        assertEquals(300, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
        // Rows 90..389 of the source: 240 - 150 = 90.
        assertEquals(source.getPixel(10, 90), cropped.getPixel(10, 0));
        assertEquals(source.getPixel(10, 389), cropped.getPixel(10, 299));
    }

    @Test
    public void roundedCornersRequestIsCachedApartAndClearsCorners() {
        Context context = RuntimeEnvironment.getApplication();
        ImageLoader loader = new ImageLoader(context, new okhttp3.OkHttpClient());
        PlayerConfigBuilder plain = new PlayerConfigBuilder(context);
        plain.source = POSTER;
        PlayerConfigBuilder rounded = new PlayerConfigBuilder(context);
        rounded.source = POSTER;
        RequestOptions.addTransformation(rounded, new RoundedCorners(40.0F, 40.0F, 40.0F, 40.0F));
        PlayerConfig roundedRequest = rounded.build();
        // A transformation changes the memory cache key, so a rounded result never replaces the
        // plain one in the cache.
        assertNotEquals(loader.memoryCacheKey(plain.build(), 0L), loader.memoryCacheKey(roundedRequest, 0L));

        SuccessResult result = (SuccessResult) loader.execute(roundedRequest);
        Bitmap bitmap = ((BitmapImage) result.image).bitmap;
        // A corner radius of 40 makes the corner pixel transparent, while (200, 300), the middle
        // of the 400x600 poster, stays opaque.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertEquals(255, Color.alpha(bitmap.getPixel(200, 300)));
    }

    @Test
    public void missingImageGivesErrorResult() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerConfigBuilder builder = new PlayerConfigBuilder(context);
        builder.source = "https://image.tmdb.org/nope";
        PlayerConfig request = builder.build();
        ImageResult result = new ImageLoader(context, new okhttp3.OkHttpClient()).execute(request);
        assertTrue(String.valueOf(result), result instanceof ErrorResult);
        // The error carries the HTTP status in its message.
        assertTrue(((ErrorResult) result).throwable.getMessage().contains("404"));
        // The result keeps the exact request object that produced it.
        assertSame(request, result.getRequest());
    }

    /** Composes content in a host view in an activity, lets the loads finish, then measures and lays it out. */
    private static AndroidComposeView hostAndLoad(kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> content, java.util.function.Predicate<AndroidComposeView> done) throws Exception {
        // Polls for up to 15 seconds. Each pass runs the pending main-looper work, measures with
        // at most 480x480, lays out, then tests the predicate, sleeping 20 ms between passes. If
        // the deadline passes, the owner is returned anyway and the caller's asserts report the
        // failure.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, content);
        AndroidComposeView owner = host.owner;
        long deadline = System.currentTimeMillis() + 15000;
        do {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            owner.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.AT_MOST), android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
            if (done.test(owner)) {
                break;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < deadline);
        return owner;
    }

    private static PainterNode painterNodeOf(ComposerEventKey node) {
        // Returns the first PainterNode in the node's modifier chain, or null if the chain has
        // none.
        for (ModifierNode modifierNode : node.R.nodes()) {
            if (modifierNode instanceof PainterNode) {
                return (PainterNode) modifierNode;
            }
        }
        return null;
    }

    @Test
    public void asyncImageComposableDrawsPosterFromServer() throws Exception {
        String url = "https://image.tmdb.org/t/p/w500/p1003.jpg";
        AndroidComposeView owner = hostAndLoad((composer, changed) -> {
            // A size modifier of 200x300 with ContentScale.Crop fills the box exactly from the
            // 400x600 poster, at a scale of one half.
            AsyncImage.asyncImage(url, "Poster", UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(200, 300)), null, ContentScale.Crop, composer, 0, 0);
            return Unit.INSTANCE;
        }, host -> painterNodeOf(host.root.children.get(0)).painterState.D.getValue() instanceof SuccessResult);
        ComposerEventKey image = owner.root.children.get(0);
        PainterNode node = painterNodeOf(image);
        assertTrue(String.valueOf(node.painterState.D.getValue()), node.painterState.D.getValue() instanceof SuccessResult);
        assertEquals(200, image.getWidth());
        assertEquals(300, image.getHeight());

        // The 400x600 poster is cropped into the 200x300 box: scaled by one half.
        Bitmap poster = ((BitmapImage) ((SuccessResult) ((SuccessResult) node.painterState.D.getValue()).result).image).bitmap;
        Bitmap drawn = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        // Draws the whole host into the bitmap; the image is laid out at the origin, so its pixels
        // line up with the poster at twice their coordinates.
        owner.draw(new Canvas(drawn));
        int[][] points = {{100, 150}, {20, 20}, {180, 280}};
        for (int[] p : points) {
            int pixel = drawn.getPixel(p[0], p[1]);
            int source = poster.getPixel(p[0] * 2, p[1] * 2);
            assertNotEquals(0, Color.alpha(pixel));
            assertEquals(Color.red(source), Color.red(pixel), 24);
            assertEquals(Color.green(source), Color.green(pixel), 24);
            assertEquals(Color.blue(source), Color.blue(pixel), 24);
        }

        // Its semantics: the description and the Image role.
        java.util.Map<Object, Object> semantics = new java.util.HashMap<>();
        // Each semantics key and value the node sets is collected into the map through put.
        node.applySemantics(semantics::put);
        assertEquals(java.util.Collections.singletonList("Poster"), semantics.get(SemanticsSetters.CONTENT_DESCRIPTION));
        assertEquals(5, semantics.get(SemanticsSetters.ROLE));
    }

    @Test
    public void asyncImageComposableReportsAFailedLoad() throws Exception {
        List<Object> errors = new ArrayList<>();
        AndroidComposeView owner = hostAndLoad((composer, changed) -> {
            // With no content description, a 50x50 size and an error callback that records every
            // state it is given, the load of this missing path must fail.
            AsyncImage.asyncImage("https://image.tmdb.org/missing", null, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(50, 50)), null,
                    (Function1) state -> {
                        errors.add(state);
                        return Unit.INSTANCE;
                    }, null, composer, 0, 0);
            return Unit.INSTANCE;
        }, host -> !errors.isEmpty());
        assertEquals(1, errors.size());
        ImageLoadError error = (ImageLoadError) errors.get(0);
        // The failure carries the server's 404 status in its message.
        assertTrue(error.result.throwable.getMessage().contains("404"));
        // Nothing to draw: the box keeps the size its modifier gives.
        assertEquals(50, owner.root.children.get(0).getWidth());
    }
}
