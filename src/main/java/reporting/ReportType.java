/*
 * Lists the kinds of report, and toString gives each constant its own name as text.
 */
package reporting;

public enum ReportType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck;

    @Override // java.lang.Enum
    public final String toString() {
        switch (this) {
            case AnrReport:
                return "AnrReport";
            case CrashShield:
                return "CrashShield";
            case CrashReport:
                return "CrashReport";
            case ThreadCheck:
                return "ThreadCheck";
            case Analysis:
                return "Analysis";
            // Only Unknown reaches this branch today, but any constant added without its own case
            // would also print "Unknown".
            default:
                return "Unknown";
        }
    }
}
