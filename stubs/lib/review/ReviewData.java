// Stand-in for the Play In-App Review library's ReviewInfo (obfuscated; named review.ReviewData by
// the code): what a review request answers.
package review;

public abstract class ReviewData {
}
