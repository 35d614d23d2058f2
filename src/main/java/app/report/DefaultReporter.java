/*
 * Concrete Reporter with no added behaviour, the type that SdkManager holds.
 */
package app.report;

public final class DefaultReporter extends Reporter {

}
