/*
 * Base class that gives entities four audit columns, filled through Spring Data's auditing
 * annotations: creation time and creator, plus last-modification time and modifier.
 */
package com.spring.common.jpa;

import java.time.LocalDateTime;
import javax.persistence.Column;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import lombok.Getter;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import javax.persistence.MappedSuperclass;

/**
 * Only getters are generated, so subclasses cannot set these fields directly.
 */
@Getter
@MappedSuperclass
public abstract class AuditEntity {
    @CreatedDate
    @Column
    private LocalDateTime createdDate;

    @CreatedBy
    @Column
    private String createdBy;

    /**
     * Holds the latest change time.
     */
    @LastModifiedDate
    @Column
    private LocalDateTime modifiedDate;

    @LastModifiedBy
    @Column
    private String modifiedBy;
}
