/*
 * Reuses VisitsResponseData unchanged, adding no fields of its own.
 */
package pl.privozo.sympatia.api.model.response.data;

public class GetVisitedUsersResponseData extends VisitsResponseData {}
