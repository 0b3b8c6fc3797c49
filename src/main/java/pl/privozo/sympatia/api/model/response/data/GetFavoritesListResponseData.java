/*
 * Response for the favorites list, using only the inherited user-list fields.
 */
package pl.privozo.sympatia.api.model.response.data;

@SuppressWarnings("WeakerAccess")
public class GetFavoritesListResponseData extends BaseUsersListResponseData {
}
