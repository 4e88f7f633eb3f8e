// Stand-in for the Play In-App Review library's ReviewManager type (obfuscated; named
// review.ReviewClient by the code). Its calls are inlined in GoogleReviewManager, so it has no
// members here.
package review;

public interface ReviewClient {
}
