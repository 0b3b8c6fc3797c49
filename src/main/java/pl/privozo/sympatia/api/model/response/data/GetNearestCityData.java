/*
 * Nearest-city response, reusing every field of SaveMyLocationResponseData unchanged.
 */
package pl.privozo.sympatia.api.model.response.data;

public class GetNearestCityData extends SaveMyLocationResponseData {

}
