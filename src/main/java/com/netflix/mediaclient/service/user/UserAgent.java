package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.Agent;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;

/**
 * The platform's sign-in agent as the rest of the platform sees it: the signed-in user and profile,
 * and the GraphQL repository its requests go through. Its callers read these both as calls and as
 * properties, which a Java interface gives them.
 */
public interface UserAgent extends Agent {
    String getCurrentProfileGuid();

    boolean isUserLoggedIn();

    boolean isCurrentProfileActivated();

    @Override
    PlatformClientContext getClientContext();

    GraphQLRepository getGraphQLRepository();
}
