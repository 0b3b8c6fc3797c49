package b2.b.a.s0.drafts;

/**
 * DraftRepository is the implementation.
 */
public interface DraftSource {
    String getSavedMessage(String username, String toUsername, boolean remove);
}
