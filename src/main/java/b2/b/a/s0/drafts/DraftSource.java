package b2.b.a.s0.drafts;

/**
 * Has no methods; DraftRepository is the implementation.
 */
public interface DraftSource {
}
