/*
 * Mutable holder for options, model type and client info, with no methods.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzfs;

public final class ModelConfig {

    public OptionsHolder options;
    public zzfs modelType;
    public ClientInfo clientInfo;
}
