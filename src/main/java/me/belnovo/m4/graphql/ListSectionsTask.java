/*
 * Lists the sections under a root category. execute enqueues ListSectionsQuery with this task as
 * the callback. convert maps each returned section through a new SectionMapper that is given this
 * task.
 */
package me.belnovo.m4.graphql;


import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import g.a.a.i1.SectionMapper;

import me.belnovo.m4.ListSectionsQuery;
import me.belnovo.m4.utils.Utils;

public class ListSectionsTask extends GraphQLQuery {

    public final String rootCategoryId;

    public ListSectionsTask(String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
    }

    @Override
    public Object convert(Operation.Data data) {
        // A fresh mapper is built on every conversion, unlike the shared INSTANCE mappers used by
        // the other tasks.
        return Utils.map(((ListSectionsQuery.Data) data).listSections, new SectionMapper(this));
    }


    @Override
    public void execute() {
        M4SAppSyncClient instance = M4SAppSyncClient.getInstance();
        AWSAppSyncClient appSyncClient = instance.appSyncClient;
        com.apollographql.apollo.api.internal.Utils.checkNotNull(rootCategoryId, "rootCategoryId == null");
        ListSectionsQuery query = new ListSectionsQuery(rootCategoryId);
        appSyncClient.query(query).enqueue(this);
    }
}
