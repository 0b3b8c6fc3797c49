/*
 * Common empty supertype that the response data classes below extend.
 */
package pl.privozo.sympatia.api.model.response.data;

public abstract class AbstractResponseData {}
