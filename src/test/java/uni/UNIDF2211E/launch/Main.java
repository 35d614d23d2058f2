/*
 * Runs the LaunchApp JUnit class through JUnitCore, prints each failure's header, message and
 * stack trace to standard error, and prints a one-line verdict to standard output.
 */
package uni.UNIDF2211E.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command, `mvn -q -B test-compile exec:java`: starts the app under Robolectric as Android
 * would (LaunchApp), outside surefire. Its Application, TestApp (robolectric.properties), starts the
 * stand-in servers (stubs/server) and points the app at them.
 */
public final class Main {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "app ran OK" : "app FAILED");
        // The exit status, 0 on success and 1 otherwise, lets the command that started the run
        // report the outcome.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
