/*
 * Builds the Apache Kafka adapter wizard: it picks the ordered pages to show and, when an existing
 * endpoint is reopened for editing, refills the shared plugin context from its saved
 * configuration. The constructor performs that restore, reading operation properties and walking
 * the operation's data types for message headers. Every page is built on the same context, so keys
 * written here, such as OPERATION, Topic and Headers, reach the pages through it. Inbound use
 * fixes the operation to Receive, and a missing feature flag or agent yields a lone error page.
 */
package oracle.cloud.adapter.kafka.apache.pages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.cloud.adapter.common.api.util.CommonUtils;
import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;
import oracle.cloud.adapter.kafka.common.pages.KafkaConfigPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaErrorPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaHeadersPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaMessageStructurePage;
import oracle.cloud.adapter.kafka.common.pages.KafkaOperationPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaSummaryPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaWelcomePage;
import oracle.cloud.adapter.kafka.common.util.KafkaAdapterUtil;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterException;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.adapters.cloud.impl.AbstractCloudAdapterUIBinding;
import oracle.tip.tools.adapters.cloud.kafka.common.model.MessageHeader;
import oracle.tip.tools.adapters.cloud.kafka.common.model.Topic;
import oracle.tip.tools.adapters.cloud.utils.CloudAdapterUtils;
import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.OperationMapping;
import oracle.tip.tools.ide.adapters.cloud.api.model.Annotation;
import oracle.tip.tools.ide.adapters.cloud.api.model.CloudOperationNode;
import oracle.tip.tools.ide.adapters.cloud.api.model.Field;
import oracle.tip.tools.ide.adapters.cloud.api.model.RequestParameter;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.impl.metadata.model.TransformationModelBuilder;

public class ApacheKafkaUIBinding extends AbstractCloudAdapterUIBinding {

	/**
	 * The edit-mode restore runs before the version stamp, so stamping acts on a context that
	 * already holds the restored values.
	 */
	public ApacheKafkaUIBinding(CloudAdapterFilter cloudAdapterFilter,
			Locale locale, String adapterId) throws CloudAdapterException {
		super(cloudAdapterFilter, locale, adapterId);

		// Only a Boolean true restores saved settings; an absent flag or false skips the restore,
		// and a non-Boolean value fails the cast.
		Object editMode = context.getContextObject("UIReEntrantMode");
		if (editMode != null && ((Boolean) editMode).booleanValue()) {
			initializeFromEditContext();
		}

		KafkaAdapterUtil.stampVersion(context, true);
	}

	/**
	 * Initialize the context variables from Edit mode. This mainly includes the
	 * parameter values selected on the UI during last wizard session
	 */
	private void initializeFromEditContext() throws CloudAdapterException {

		// Only the first operation mapping of the built model is read, so an edit session needs at
		// least one mapping or get(0) throws.
		TransformationModelBuilder tbuilder = (TransformationModelBuilder) context.getContextObject("_ui_ModelBuilder");
		OperationMapping omapping = tbuilder.build().getOperationMappings().get(0);
		String operation = omapping.getTargetOperation().getName();
		if (null != operation && !"".equals(operation)) {
			context.setContextObject("OPERATION", operation);
		}
		Properties props = omapping.getOperationProperties();
		String strTopicMetadata = props.getProperty("TopicMetadata");
		// Only the first topic and its first partition are restored; the partition is kept as
		// text, so partition 3 becomes "3".
		List<Topic> topics = KafkaAdapterUtil.parseTopicMetadata(strTopicMetadata);
		if (null != topics && !topics.isEmpty()) {
			Topic topic = topics.get(0);
			if (null != topic) {
				context.setContextObject("Topic", topic.getName());
				List<Integer> topicPartitions = topic.getPartitions();
				if (null != topicPartitions && !topicPartitions.isEmpty()) {
					Integer partition = topicPartitions.get(0);
					if (null != partition) {
						context.setContextObject("Partition", Integer.toString(partition));
					}
				}
			}
		}
		// Each optional property below is copied only when present and non-empty, so a blank saved
		// value leaves its context key unset.
		String strGroupID = props.getProperty("GroupId");
		if (null != strGroupID && !"".equals(strGroupID)) {
			context.setContextObject("GroupId", strGroupID);
		}
		
		// A saved file name alone decides PayloadConfirmation, and PayloadType is restored only
		// alongside a file name.
		String strFileName = props.getProperty("PayloadFileName");
		if (null != strFileName && !"".equals(strFileName)) {
			context.setContextObject("PayloadConfirmation", "Yes");
			context.setContextObject("PayloadFileName", strFileName);
			String strFileType = props.getProperty("PayloadType");
			if (null != strFileType && !"".equals(strFileType)) {
				context.setContextObject("PayloadType", strFileType);
			}
		} else {
			context.setContextObject("PayloadConfirmation", "No");
		}

		String strRootElemName = props.getProperty("PayloadElement");
		if (null != strRootElemName && !"".equals(strRootElemName)) {
			context.setContextObject("PayloadElementName", strRootElemName);
		}

		String strPayloadNS = props.getProperty("PayloadElementNS");
		if (null != strPayloadNS && !"".equals(strPayloadNS)) {
			context.setContextObject("PayloadElementNS", strPayloadNS);
		}

		String strConsumeStrategy = props.getProperty("ConsumeStrategy");
		if (null != strConsumeStrategy && !"".equals(strConsumeStrategy)) {
			context.setContextObject("ConsumeStrategy", strConsumeStrategy);
		}

        String strTimestampOffset = props.getProperty("StrategyTimestamp");
        if (null != strTimestampOffset && !"".equals(strTimestampOffset)) {
            context.setContextObject("StrategyTimestamp", strTimestampOffset);
        }

		String strClientID = props.getProperty("ClientId");
		if (null != strClientID && !"".equals(strClientID)) {
			context.setContextObject("ClientId", strClientID);
		}

		String strMessageKey = props.getProperty("MessageKey");
		if (null != strMessageKey && !"".equals(strMessageKey)) {
			context.setContextObject("MessageKey", strMessageKey);
		}

		// The saved MaxPollRecords value is restored under a differently named key, MaxRecords.
		String maxPollRecords = props.getProperty("MaxPollRecords");
		if (null != maxPollRecords && !"".equals(maxPollRecords)) {
			context.setContextObject("MaxRecords", maxPollRecords);
		}
		
		String pollFrequency = props.getProperty("PollFrequency");
		if (null != pollFrequency && !"".equals(pollFrequency)) {
			// Divides by 1000 with integer truncation, so "5000" gives "5" and "1500" gives "1"; a
			// non-numeric value throws NumberFormatException.
			context.setContextObject("PollFrequency", String.valueOf((Integer.parseInt(pollFrequency)/1000)));
		}

		//Header Information
		CloudOperationNode node = context
				.getCloudApplicationModel().getOperations().get(0);
		Set<Field> fields = null;
		// Stays empty when the operation matches no case or the model holds no header fields, and
		// is stored in the context either way.
		List<MessageHeader> headers = new ArrayList<MessageHeader>(0);

		try {
		// Produce and Receive take fields from the first request parameter's type, Consume and
		// ConsumeByOffset from the response object; any other operation leaves fields null.
		switch (operation) {
		case "Produce":
			List<RequestParameter> requestParameters;
			RequestParameter requestParameter;

			requestParameters = node.getRequestParameters();
			requestParameter = requestParameters.get(0);
			fields = requestParameter.getDataType().getFields();
			break;
		case "Receive":

			requestParameters = node.getRequestParameters();
			requestParameter = requestParameters.get(0);
			fields = requestParameter.getDataType().getFields();
			break;
		case "Consume":
		case "ConsumeByOffset":

			fields = node.getResponse().getResponseObject()
					.getFields();
			break;
		}
		if (null != fields) {
			// Walks the collection field, then its Message field, then its headers field; each
			// child of headers becomes one MessageHeader with its name, no value and its
			// description annotation if any.
			for (Field field : fields) {
				if ("MessageInCollection".equals(field.getName())
						|| "MessageOutCollection".equals(field.getName())
						|| "MessageCollection".equals(field.getName())) {
					Set<Field> messageCollectionFields = field
							.getFieldType().getFields();
					for (Field messageCollectionField : messageCollectionFields) {
						if ("Message".equals(messageCollectionField
								.getName())) {
							Set<Field> messageFields = messageCollectionField
									.getFieldType().getFields();

							for (Field messageField : messageFields) {
								if ("headers".equals(messageField.getName())) {

									Set<Field> headersCollectionFields = messageField
											.getFieldType().getFields();
									for (Field headerField : headersCollectionFields) {
										Map<Annotation, String> annotations = headerField.getAnnotations();
										headers.add(new MessageHeader(
												headerField.getName(),
												null,
												null != annotations ? annotations.get(Annotation.DESCRIPTION)
														: null));
									}
								}
							}
						}
					}
				}
			} 
		}
		} catch (CloudApplicationAdapterException ex) {
			// Wraps the model access failure in the exception type this constructor path declares.
			throw new CloudAdapterException(ex);
		}
		
		context.setContextObject("Headers", headers);		
		
		// HeadersConfirmation is set only to Yes and only when headers were found; otherwise it
		// stays unset.
		if (null != headers && !headers.isEmpty()) {
			context.setContextObject("HeadersConfirmation", "Yes");
		}

	}

	/**
	 * Returns the shared context itself, which the provider keeps to look up the plugin ID.
	 */
	@Override
	public AdapterPluginContext getAdapterConfiguration() {
		return context;
	}

	/**
	 * Feature flag checked before any inbound page is offered.
	 */
	public static final String INBOUND_POLL_FFSID = "oic.cloudadapter.adapters.apachekafka.inboundPoll";

	public LinkedHashMap<String, ICloudAdapterPage> getEditPages(Object obj) {

		// Insertion order is kept, so iteration follows the order of the put calls below.
		LinkedHashMap<String, ICloudAdapterPage> editPages = new LinkedHashMap<>();

		Object inboundsMode = context.getContextObject("UIIsInbound");

		// For inbound use the feature flag is checked first, then the connection's agent property;
		// either failure returns a map holding only the error page.
		if (inboundsMode != null && ((Boolean) inboundsMode).booleanValue()) {
			CloudConnection connection = (CloudConnection) context
					.getContextObject("CA_UI_connection");

			Properties connProps = connection.getConnectionProperties();
			String agent = connProps.getProperty("agent");
			String error = null;

			// to check if the feature is present
            if (!CommonUtils
                  .isFeatureEnabled(INBOUND_POLL_FFSID)) {
				error = KafkaCloudText.getString(CloudAdapterUtils.getLocale(context),
                        context.getPluginID(), "error.page.nofeature.msg.text");
				editPages.put("ErrorPageId", new KafkaErrorPage(context, error));
				return editPages;
			}
			if (agent == null || agent.isEmpty()) {
				error = KafkaCloudText.getString(CloudAdapterUtils.getLocale(context),
                        context.getPluginID(), "error.page.noagent.msg.text");
				editPages.put("ErrorPageId", new KafkaErrorPage(context, error));
				return editPages;
			}
		}

		editPages.put("WelcomePageId", new KafkaWelcomePage(context));

		// Inbound use fixes the operation to Receive with a poll adapter type, so no operation
		// page is added; outbound adds the operation page instead.
		if (inboundsMode != null && ((Boolean) inboundsMode).booleanValue()) {
			context.setContextObject("OPERATION", "Receive");
			context.setContextObject("adapterType", "poll");
		} else {
			editPages.put("OperationePageId", new KafkaOperationPage(context));
		}
		// Configuration, message structure, headers and summary pages follow in every non-error
		// case.
		editPages.put("ConfigurePageId", new KafkaConfigPage(context));
		editPages.put("MessageStructurePageId",
				new KafkaMessageStructurePage(context));
		editPages.put("HeadersPageId", new KafkaHeadersPage(context));
		editPages.put("SummaryPageId", new KafkaSummaryPage(context));

		return editPages;
	}

	/**
	 * Title text comes from the common Kafka text lookup, keyed by this plugin's ID and the
	 * context locale.
	 */
	public String getWizardTitle() {
		return KafkaCloudText.getString(CloudAdapterUtils.getLocale(context),
				context.getPluginID(), "wizard.title.text");
	}

}
