/*
 * Maps the integer type of an incoming push to a Type constant. getType turns the 1-based value
 * into an ordinal and falls back to ERROR for any value outside the enum.
 */
package pl.privozo.sympatia.notifications.model;

public class PushType {
	/**
	 * Declaration order is the mapping itself: the constant at ordinal n stands for push value n +
	 * 1, so inserting, removing or reordering constants changes every later value.
	 */
	public enum Type {
		MESSAGE,
		PAYMENT,
		FAVORITE,
		PROFILE_PIC_ADDED,
		READ,
		ONLINE,
		COUNTERS,
		REFRESH_SESSION,
		SILENT_MESSAGE,
		UPLOAD_PHOTO,
		BINGO_COUNTERS,
		BINGO_MATCH,
		NEW_PROFILE_VISIT,
		NEW_PROFILE_VISIT_NON_PREMIUM,
		MAIN_PHOTO_ACCEPTED,
		MAIN_PHOTO_REJECTED,
		MAIN_PHOTO_ADD_REMINDER_2DAYS,
		MAIN_PHOTO_ADD_REMINDER_8DAYS_NON_PREMIUM,
		MAIN_PHOTO_ADD_REMINDER_8DAYS_PREMIUM,
                FREE_PREMIUM,
                RECURRING_TRANSACTION_SUCCESS,
                RECURRING_TRANSACTION_ERROR,
                /**
                 * Holds a slot so later constants keep their values; its ordinal 22 is value 23,
                 * as its name shows.
                 */
                PLACEHOLDER_23,
                MISATRO_MESSAGE,
                MISATRO_MESSAGE_SILENT,
                MISATRO_ANSWER,
                MISATRO_ANSWER_SILENT,
                GIF_MESSAGE_PUSH,
                GIF_MESSAGE_PUSH_SILENT,
                STICKER_MESSAGE_PUSH,
                STICKER_MESSAGE_PUSH_SILENT,
                PLACEHOLDER_32,
                INCOMING_CALL,
                CALL_CANCELED,
                VIDEO_CALL_REQUEST,
                VIDEO_CALL_REQUEST_SILENT,
                VIDEO_CALL_END,
                VIDEO_CALL_REQUEST_ACCEPTED_SILENT_NONSILENT,
                PLACEHOLDER_39,
                PLACEHOLDER_40,
                VIDEO_CALL_REQUEST_DENIED,
                VIDEO_CALL_REQUEST_DENIED_SILENT,

        /**
         * It is the fallback for unknown values but also has an ordinal, 42, so an input of 43
         * returns ERROR as well.
         */
        ERROR;
	}

	// Push type values are 1-based, enum ordinals 0-based
	public static Type getType(int typeValue) {
		// Shifts the value to a 0-based ordinal, so 1 becomes 0 and matches MESSAGE.
		typeValue--;
		Type[] types = Type.values();
		// Ordinals are unique, so at most one constant matches.
		for (Type type : types) {
			if (type.ordinal() == typeValue) {
				return type;
			}
		}
		// Reached for 0, for negative values and for anything above 43.
		return Type.ERROR;

	}
}
