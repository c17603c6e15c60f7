package model

import java.io.Serializable

/**
 * A document of an object: its file, type and dates, who uploaded it. The document screen and
 * its add/edit screen share the list of these in AppConfig; a deleted one stays there, flagged,
 * until the next picker result rebuilds the list.
 */
class DocumentItem : Serializable {
    var vehicleId = 0
    var companyId = 0
    var documentType = 0
    var userId = 0
    /** 1 for an attached file, 0 for a picked existing one. */
    var isAttachment = 0
    var imageId = ""
    var attachmentPath = ""
    var documentName = ""
    /** The document's expiry date, as the user entered it. */
    var documentDate = ""
    var issueDate = ""
    var uploadedBy = ""
    var fileSize = ""
    var isDeleted = false
    var isModified = false
}
