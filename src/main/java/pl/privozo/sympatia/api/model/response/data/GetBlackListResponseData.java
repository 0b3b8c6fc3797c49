/*
 * User list reply that adds no fields to the inherited list and metrics.
 */
package pl.privozo.sympatia.api.model.response.data;

public class GetBlackListResponseData extends BaseUsersListResponseData {
}
