package re.solace.solacesdk.content.accessories

/**
 * The single effects a [FilterSet] holds (pass, reverb, chorus).
 */
interface Filter
