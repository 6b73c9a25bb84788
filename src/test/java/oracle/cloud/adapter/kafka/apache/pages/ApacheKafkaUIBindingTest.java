/*
 * Tests the Apache Kafka UI binding through its provider: bundle texts and version stamping, the
 * outbound and inbound page sets, restoring a reopened endpoint's settings and headers into the
 * context, topic metadata parsing, and activation checks. Every test works on the context field,
 * and JUnit builds a new test instance per method by default, so each test starts with a fresh
 * context. Context objects are set before binding() or getEditPages is called, since the tests
 * expect the binding to read them then.
 */
package oracle.cloud.adapter.kafka.apache.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import oracle.cloud.adapter.api.activation.HandlesActivation;
import oracle.cloud.adapter.kafka.apache.plugin.ApacheKafkaAdapterFactory;
import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;
import oracle.cloud.adapter.kafka.common.pages.KafkaErrorPage;
import oracle.cloud.adapter.kafka.common.util.KafkaAdapterUtil;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.adapters.cloud.kafka.common.model.MessageHeader;
import oracle.tip.tools.adapters.cloud.kafka.common.model.Topic;
import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.OperationMapping;
import oracle.tip.tools.ide.adapters.cloud.api.model.Annotation;
import oracle.tip.tools.ide.adapters.cloud.api.model.CloudOperationNode;
import oracle.tip.tools.ide.adapters.cloud.api.model.DataType;
import oracle.tip.tools.ide.adapters.cloud.api.model.Field;
import oracle.tip.tools.ide.adapters.cloud.api.model.OperationResponse;
import oracle.tip.tools.ide.adapters.cloud.api.model.RequestParameter;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.impl.metadata.model.TransformationModelBuilder;

import org.junit.jupiter.api.Test;

class ApacheKafkaUIBindingTest {

	private final AdapterPluginContext context = new AdapterPluginContext("apachekafka", "orderEvents");

	private ICloudAdapterUIBinding binding() throws Exception {
		return new ApacheKafkaCloudAdapterProvider().getCloudAdapterUIBinding(new CloudAdapterFilter(context),
				Locale.ENGLISH);
	}

	/**
	 * Looks up the bundle key prefixed with apachekafka and a dot in English, the same text the
	 * binding is expected to show.
	 */
	private String text(String key) {
		return KafkaCloudText.getString(Locale.ENGLISH, "apachekafka", key);
	}

	/** A reopened endpoint of the operation, whose message's headers field holds the given headers. */
	private void reopen(String operation, Properties properties, Field... headers) throws Exception {
		DataType message = new DataType(new Field("Message", new DataType(new Field("headers", new DataType(headers),
				null)), null));
		// Consume operations carry the message in their response as MessageCollection; every other
		// operation carries it in a request parameter named MessageInCollection.
		CloudOperationNode node = operation.startsWith("Consume")
				? new CloudOperationNode(operation, List.of(), new OperationResponse(new DataType(new Field(
						"MessageCollection", message, null))))
				: new CloudOperationNode(operation, List.of(new RequestParameter(new DataType(new Field(
						"MessageInCollection", message, null)))), null);
		// The node is added to the model and mapped to the stored properties, and the re-entrant
		// flag is set, all before the binding is built, which is when the restore is expected to
		// happen.
		context.getCloudApplicationModel().getOperations().add(node);
		context.setContextObject("_ui_ModelBuilder", new TransformationModelBuilder(List.of(new OperationMapping(node,
				properties))));
		context.setContextObject("UIReEntrantMode", true);
		binding();
	}

	@Test
	void bindingGivesTheBundleTextsAndStampsTheVersion() throws Exception {
		ApacheKafkaCloudAdapterProvider provider = new ApacheKafkaCloudAdapterProvider();
		ICloudAdapterUIBinding binding = provider.getCloudAdapterUIBinding(new CloudAdapterFilter(context), Locale.ENGLISH);

		assertEquals("Apache Kafka Endpoint Configuration", binding.getWizardTitle());
		assertEquals("Apache Kafka", provider.getLocalizedAdapterType(Locale.ENGLISH));
		// Building the binding alone is expected to stamp the adapter's version into the context.
		assertEquals(KafkaAdapterUtil.ADAPTER_VERSION, context.getContextObject("AdapterVersion"));
	}

	@Test
	void outboundWizardGivesEveryPageInOrder() throws Exception {
		// Comparing key lists also checks order, so the page map must keep insertion order;
		// OperationePageId is the id as spelled here.
		assertEquals(List.of("WelcomePageId", "OperationePageId", "ConfigurePageId", "MessageStructurePageId",
				"HeadersPageId", "SummaryPageId"), List.copyOf(binding().getEditPages(null).keySet()));
	}

	@Test
	void inboundWizardNeedsTheFeatureAndAnAgent() throws Exception {
		CloudConnection connection = new ApacheKafkaAdapterFactory().createAdapter(context).getConnection();
		context.setContextObject("UIIsInbound", true);
		// The binding finds the connection under CA_UI_connection, whose properties the later
		// agent check reads.
		context.setContextObject("CA_UI_connection", connection);
		ICloudAdapterUIBinding binding = binding();

		Map<String, ICloudAdapterPage> pages = binding.getEditPages(null);
		assertEquals(List.of("ErrorPageId"), List.copyOf(pages.keySet()));
		assertEquals(text("error.page.nofeature.msg.text"), ((KafkaErrorPage) pages.get("ErrorPageId")).getErrorMessage());
		// The same binding is asked again after each change, so getEditPages must re-check the
		// flag and the agent on every call.
		System.setProperty(ApacheKafkaUIBinding.INBOUND_POLL_FFSID, "true");
		try {
			pages = binding.getEditPages(null);
			assertEquals(List.of("ErrorPageId"), List.copyOf(pages.keySet()));
			assertEquals(text("error.page.noagent.msg.text"), ((KafkaErrorPage) pages.get("ErrorPageId")).getErrorMessage());

			// With the flag and an agent set, inbound has no operation page and fixes the
			// operation to Receive and the adapter type to poll.
			connection.getConnectionProperties().setProperty("agent", "agentGroup1");
			assertEquals(List.of("WelcomePageId", "ConfigurePageId", "MessageStructurePageId", "HeadersPageId",
					"SummaryPageId"), List.copyOf(binding.getEditPages(null).keySet()));
			assertEquals("Receive", context.getContextObject("OPERATION"));
			assertEquals("poll", context.getContextObject("adapterType"));
		} finally {
			// System properties are JVM-wide, so the flag is cleared even when an assertion fails.
			System.clearProperty(ApacheKafkaUIBinding.INBOUND_POLL_FFSID);
		}
	}

	@Test
	void reopenedConsumeEndpointRestoresItsSettingsAndResponseHeaders() throws Exception {
		Properties properties = new Properties();
		properties.putAll(Map.of("TopicMetadata", "orders:2,0;audit", "GroupId", "billing", "PayloadFileName",
				"order.json", "PayloadType", "JSON", "PayloadElement", "Order", "PayloadElementNS", "urn:orders",
				"ConsumeStrategy", "fromTimestamp", "StrategyTimestamp", "1700000000000", "ClientId", "billing-1",
				"MessageKey", "orderId"));
		// Map.of takes at most ten pairs, so the last two settings go in a second putAll.
		properties.putAll(Map.of("MaxPollRecords", "50", "PollFrequency", "5000"));
		reopen("Consume", properties, new Field("traceId", null, Map.of(Annotation.DESCRIPTION, "Trace id")),
				new Field("tenant", null, null));

		// Expected restore, traced from the properties: TopicMetadata orders:2,0;audit gives Topic
		// orders and Partition 2, the first entry's first partition; PayloadElement comes back as
		// PayloadElementName and MaxPollRecords as MaxRecords; PollFrequency 5000 comes back as 5;
		// both confirmations are Yes since a payload file and headers are present.
		Map<String, String> restored = Map.ofEntries(Map.entry("OPERATION", "Consume"), Map.entry("Topic", "orders"),
				Map.entry("Partition", "2"), Map.entry("GroupId", "billing"), Map.entry("PayloadConfirmation", "Yes"),
				Map.entry("PayloadFileName", "order.json"), Map.entry("PayloadType", "JSON"),
				Map.entry("PayloadElementName", "Order"), Map.entry("PayloadElementNS", "urn:orders"),
				Map.entry("ConsumeStrategy", "fromTimestamp"), Map.entry("StrategyTimestamp", "1700000000000"),
				Map.entry("ClientId", "billing-1"), Map.entry("MessageKey", "orderId"), Map.entry("MaxRecords", "50"),
				Map.entry("PollFrequency", "5"), Map.entry("HeadersConfirmation", "Yes"));
		restored.forEach((key, value) -> assertEquals(value, context.getContextObject(key), key));
		@SuppressWarnings("unchecked")
		List<MessageHeader> headers = (List<MessageHeader>) context.getContextObject("Headers");
		// Headers keep field order; a description comes from the DESCRIPTION annotation and is
		// null when the field has none.
		assertEquals(List.of("traceId", "tenant"), headers.stream().map(MessageHeader::getName).toList());
		assertEquals("Trace id", headers.get(0).getDescription());
		assertNull(headers.get(1).getDescription());
		assertEquals(KafkaAdapterUtil.ADAPTER_VERSION, context.getContextObject("AdapterVersion"));
	}

	@Test
	void reopenedProduceEndpointTakesHeadersFromTheRequestAndNoPayloadFile() throws Exception {
		Properties properties = new Properties();
		properties.setProperty("TopicMetadata", "audit");
		reopen("Produce", properties, new Field("traceId", null, null));

		assertEquals("audit", context.getContextObject("Topic"));
		// A topic entry without a colon has no partitions, so no Partition is set, and with no
		// PayloadFileName the confirmation is No.
		assertNull(context.getContextObject("Partition"));
		assertEquals("No", context.getContextObject("PayloadConfirmation"));
		assertEquals(1, ((List<?>) context.getContextObject("Headers")).size());
	}

	@Test
	void topicMetadataKeepsOrderAndAllowsTopicsWithoutPartitions() {
		// Splitting on ; gives orders:2,0 and audit; orders:2,0 splits once on : into orders and
		// 2,0, giving partitions [2, 0] in stored order, unsorted; audit has no colon, so its list
		// is empty.
		List<Topic> topics = KafkaAdapterUtil.parseTopicMetadata("orders:2,0;audit");

		assertEquals(List.of("orders", "audit"), topics.stream().map(Topic::getName).toList());
		assertEquals(List.of(2, 0), topics.get(0).getPartitions());
		assertEquals(List.of(), topics.get(1).getPartitions());
		assertEquals(List.of(), KafkaAdapterUtil.parseTopicMetadata(""));
		assertEquals(List.of(), KafkaAdapterUtil.parseTopicMetadata(null));
	}

	@Test
	void activationRefusesTheCloudSpecWithoutAnAgent() throws Exception {
		HandlesActivation adapter = (HandlesActivation) new ApacheKafkaAdapterFactory().createAdapter(context);
		// Activation passes with no context objects and with a spec class other than the cloud
		// one, even without an agent.
		adapter.handleActivation(context);
		Properties connectionProperties = new Properties();
		context.setContextObject("newConnectionProperties", connectionProperties);
		context.setContextObject("activationSpecClass", "oracle.tip.adapter.cloud.OtherActivationSpec");
		adapter.handleActivation(context);

		context.setContextObject("activationSpecClass", "oracle.tip.adapter.cloud.CloudActivationSpec");
		// Standard error is captured to check the SEVERE log line, and restored in finally so
		// later output isn't lost.
		PrintStream standardError = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			CloudApplicationAdapterException refused = assertThrows(CloudApplicationAdapterException.class,
					() -> adapter.handleActivation(context));
			assertEquals(text("error.page.noagent.msg.text"), refused.getMessage());
		} finally {
			System.setErr(standardError);
		}
		assertTrue(logged.toString().contains("SEVERE: Error while activation - " + text("error.page.noagent.msg.text")));

		// The context holds this same Properties object, so adding the agent now lets the next
		// activation pass.
		connectionProperties.setProperty("agent", "agentGroup1");
		adapter.handleActivation(context);
	}
}
