/*
 * Checks that CrashHandler, once initialised with a folder path, writes an uncaught exception to a
 * file in that folder and then passes the same exception to the handler installed before it. The
 * previous default handler is captured when the test object is built and put back after each test,
 * so later tests keep their usual handler.
 */
package com.welrivel.common.utils;

import android.app.Application;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashFolderAndHandedOn() throws Exception {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        // A recording handler is installed first so that init picks it up as the handler to
        // delegate to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        File dir = new File(folder.getRoot(), "Crash");

        // The path ends with a separator and the Crash folder does not exist yet, so the handler
        // must create it.
        CrashHandler.instance().init(RuntimeEnvironment.getApplication(), dir.getPath() + File.separator);
        IllegalStateException crash = new IllegalStateException("订单状态错误");
        // The default handler is now CrashHandler, and calling it directly simulates a crash on
        // this thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, handedOn.get());
        File[] files = dir.listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        // The file is read as UTF-8 so the Chinese message matches. It must contain the exception
        // line and this test method's stack frame.
        String text = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        assertTrue(text, text.contains("java.lang.IllegalStateException: 订单状态错误"));
        assertTrue(text, text.contains("CrashHandlerTest.uncaughtExceptionIsWrittenToTheCrashFolderAndHandedOn"));
    }
}
