package versionupload;

/**
 * One entry of the purchase module's daily SDK version report (PurchaseManager.init sends module 7).
 */
public final class ModuleInfo {
}
