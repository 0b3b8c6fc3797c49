/*
 * Holds a user's md5, photo path, sex and username, filled from JSON and stored in
 * user_shared_content. The push models link to these rows as foreign fields.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "user_shared_content")
@Keep
public class User implements Serializable {
	/**
	 * ORMLite names each column after its field by default, so this matches the username column.
	 */
	public static final String USERNAME_COLUMN = "username";
	@SerializedName("md5")
	@DatabaseField
	public String md5;

	@SerializedName("photoPath")
	@DatabaseField
	public String photoPath;

	@SerializedName("sex")
	@DatabaseField
	public String sex;

	@SerializedName("username")
	@DatabaseField
	public String username;

	/**
	 * transient keeps both Gson and Java serialization from touching the id, while ORMLite still
	 * uses it as the generated key.
	 */
	@DatabaseField(generatedId = true)
	@Keep
	private transient int id;

	public String getMd5() {
		return md5;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getSex() {
		return sex;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Checks for the letter m anywhere in the value, so "m" gives true and "f" gives false; a null
	 * sex throws NullPointerException.
	 */
	public boolean isMale() {
		return sex.contains("m");
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
