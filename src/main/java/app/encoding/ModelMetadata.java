/*
 * Mutable data holder whose ten public fields all start null, since the constructor assigns
 * nothing; boxed types allow unset flags and level.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzo;

public final class ModelMetadata {
  public String name;
  public String version;
  public String source;
  public String label;
  public zzo<String> tags;
  public String note;
  public Boolean enabled;
  public Boolean primary;
  public Boolean verbose;
  public Integer level;

  public ModelMetadata()  {
  }
}
