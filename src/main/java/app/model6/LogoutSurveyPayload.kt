package app.model6

/** The logout survey page's CTA payload, under the name its handler uses. */
typealias LogoutSurveyPayload = LogoutSurveyPayloadModel
