package modules;

/**
 * One SDK module of the daily version report: its module number and SDK version.
 */
public class ModuleInfo {
    public int id;
    public String version;
}
